package com.belmenia.android.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.Asset;
import com.belmenia.android.models.AttendanceItem;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.ConfigurationItem;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.EventItem;
import com.belmenia.android.models.LoginResponse;
import com.belmenia.android.models.MapItem;
import com.belmenia.android.models.PromoItem;
import com.belmenia.android.models.ShoreExcursionsItems;
import com.belmenia.android.models.VoyageInfoItem;
import com.belmenia.android.models.dining.InvitationRequest;
import com.belmenia.android.models.events.DailyEventsItem;
import com.belmenia.android.models.planner.PlannerApiResponse;
import com.belmenia.android.models.precruise.AuthTicketResponse;
import com.belmenia.android.models.precruise.AuthenticateRequest;
import com.belmenia.android.models.precruise.AuthenticateTokenRequest;
import com.belmenia.android.models.precruise.BookingsResponse;
import com.belmenia.android.models.precruise.EnterWithBookingNumberRequest;
import com.belmenia.android.models.precruise.ForgotPasswordRequest;
import com.belmenia.android.models.precruise.ForgotUsernameRequest;
import com.belmenia.android.models.precruise.HandoffLoginRequest;
import com.belmenia.android.models.precruise.OnlineCheckInResponse;
import com.belmenia.android.models.precruise.SailDatesResponse;
import com.belmenia.android.models.precruise.ShipNamesResponse;
import com.belmenia.android.models.youth.RegistrationDataItem;
import com.belmenia.android.models.youth.YouthOpenTimeItem;
import com.belmenia.android.modularization.integration.event.EventIntegration;
import com.belmenia.android.modularization.integration.location.LocationIntegration;
import com.belmenia.android.modularization.integration.opentimes.OpenTimesIntegration;
import com.belmenia.android.modularization.integration.voyageinformation.VoyageInfoIntegration;
import com.belmenia.android.network.actions.CompleteLogger;
import com.belmenia.android.network.consumers.ErrorLogger;
import com.belmenia.android.network.consumers.SubscribeLogger;
import com.belmenia.android.network.interceptors.HeaderInterceptor;
import com.belmenia.android.network.interceptors.LoggingInterceptor;
import com.belmenia.android.network.interceptors.PrecruiseHeaderInterceptor;
import com.belmenia.android.network.services.CarnivalNetworkService;
import com.belmenia.android.rx.ApiPlacePizzaOrderErrorFunction;
import com.belmenia.android.rx.transformers.SingleNetworkTransformer;
import com.belmenia.android.ui.accountsummary.data.AccountSummaryResponse;
import com.belmenia.android.ui.addbooking.AddBookingRequest;
import com.belmenia.android.ui.pizzaorder.models.OrderPreviewRequest;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderPreviewResponse;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderUpdateDeliveryLocationRequest;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderUpdateDeliveryLocationResponse;
import com.belmenia.android.ui.statement.model.StatementResponse;
import com.belmenia.android.ui.tip.data.TipRequest;
import com.belmenia.android.ui.tip.data.TipResponse;
import com.belmenia.android.ui.transactiondetails.models.ReceiptRequest;
import com.belmenia.android.ui.transactiondetails.models.TransactionDetailsResponse;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CarnivalRetrofitClient {

    public static final String TAG = "CarnivalRetrofitClient";

    public static final String AUTH_TOKEN_HEADER_VALUE = "YOUR_AUTH_TOKEN";

    /**
     * This is not final because the getInstance overloads overwrite it. It is read only while the
     * service fields are initialised, so a change reaches the network clients only when a new
     * instance is constructed.
     */
    private static int CONNECT_READ_WRITE_TIMEOUT_SECONDS = 20; // 20 seconds

    private static final int SHOREX_PAGE_NUMBER = 1;
    private static final int MAX_SHOREX_RESULTS = 10;

    @Nullable
    private static CarnivalRetrofitClient instance;
    private static boolean mTransaction = false;

    /**
     * Field initialisers run inside the constructor, so each OkHttpClient picks up the timeout
     * value that is current at that moment. Changing the timeout afterwards has no effect on an
     * existing instance.
     */
    @NonNull private CarnivalNetworkService service =
            getService(CarnivalPreferenceManager.get("endpoint_base", ""), getHTTPClient(false));

    /**
     * Precruise endpoints go through a separate base URL and header interceptor. Every method that
     * calls servicePrecruise depends on this pairing.
     */
    @NonNull private CarnivalNetworkService servicePrecruise =
            getService(CarnivalPreferenceManager.get("endpoint_base_precruise", ""), getHTTPClient(true));

    private CarnivalRetrofitClient() {
    }

    private CarnivalNetworkService getService(@NonNull String baseURL, @NonNull OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseURL + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build().create(CarnivalNetworkService.class);
    }

    /**
     * Two clients exist so that on-board and precruise calls carry different headers. Apart from
     * the header interceptor, they share the same timeouts and logging.
     */
    private OkHttpClient getHTTPClient(boolean isPrecruise) {
        // Application interceptors run in the order they are added. The logging interceptor
        // therefore handles the request before the header interceptor below adds its headers.
        OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(CONNECT_READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor());
        if (isPrecruise) {
            okClient.addInterceptor(new PrecruiseHeaderInterceptor());
        } else {
            okClient.addInterceptor(new HeaderInterceptor());
        }
        return okClient.build();
    }

    public static CarnivalRetrofitClient getInstance() {
        // The default timeout is re-read from configuration on every call, before any instance is
        // built. The value already stored serves as the fallback, so a missing key keeps whatever
        // an earlier call set, which may be a transaction timeout.
        CONNECT_READ_WRITE_TIMEOUT_SECONDS = (int) EventBusUtils.getConfigurationWrapper()
                                        .get(ConfigType.ConfigKey.DefaultHubAppTimeOut)
                                        .getValueAsInt(CONNECT_READ_WRITE_TIMEOUT_SECONDS);
        // An instance built by a transaction overload is replaced here by one that uses the
        // default timeout. The flag is cleared first, so later plain calls reuse this instance.
        if ( (instance == null) || (mTransaction == true) ) {
            mTransaction = false;
            instance = new CarnivalRetrofitClient();
        }
        return instance;
    }

    /**
     * With transaction true, this switches to the transaction timeout and always builds a fresh
     * instance. The flag is left set, so the next plain getInstance() call also rebuilds, with the
     * default timeout. With false, the timeout stays as it is and the current instance is returned
     * unless the flag is still set from an earlier call.
     */
    public static CarnivalRetrofitClient getInstance(boolean transaction) {
        if (transaction){
            mTransaction = true;
            // The fallback is the value currently stored, which is either the last default or the
            // last transaction timeout.
            CONNECT_READ_WRITE_TIMEOUT_SECONDS = (int) EventBusUtils.getConfigurationWrapper()
                    .get(ConfigType.ConfigKey.TransactionHubAppTimeOut)
                    .getValueAsInt(CONNECT_READ_WRITE_TIMEOUT_SECONDS);
        }
        if ((instance == null)||(mTransaction == true)) {
            instance = new CarnivalRetrofitClient();
        }
        return instance;
    }

    /**
     * The flag is set unconditionally, so this always constructs a new instance with the given
     * timeout in seconds. For example, 60 gives both clients 60-second connect, read and write
     * timeouts.
     */
    public static CarnivalRetrofitClient getInstance(int transactionTimeOut) {
            mTransaction = true;
            CONNECT_READ_WRITE_TIMEOUT_SECONDS = transactionTimeOut;

        if ((instance == null)||(mTransaction == true)) {
            instance = new CarnivalRetrofitClient();
        }
        return instance;
    }

    /**
     * The next getInstance call of any form builds a new instance, re-reading both base URLs from
     * preferences.
     */
    public static void clearInstance() {
        instance = null;
    }

    /**
     * The page number and the result count are fixed, so this request is limited to the first ten
     * results.
     */
    public Single<PlannerApiResponse> getPlanner(@NonNull String date){
        // The voyage id from preferences scopes most on-board requests. When it is unset, an empty
        // string is sent as the cruise code.
        String specialCruiseCode = CarnivalPreferenceManager.get("voyage_id", "");
        return service.getPlanner(specialCruiseCode, date, SHOREX_PAGE_NUMBER, MAX_SHOREX_RESULTS)
                .compose(new SingleNetworkTransformer<>("Planner API"));
    }

    public Single<Response<List<EventItem>>> getDiningEvents(@NonNull String date) {
        String diningType = ActivityTarget.FOOD.getValue();
        String specialCruiseCode = CarnivalPreferenceManager.get("voyage_id", "");
        return service.getEventsWithDate(specialCruiseCode, date, diningType)
                .compose(new SingleNetworkTransformer<>("Dining API"));
    }

    public Single<Response<List<EventItem>>> getEventsForDate(@NonNull String target, @NonNull String date) {
        String specialCruiseCode = CarnivalPreferenceManager.get("voyage_id", "");
        return service.getEventsWithDate(specialCruiseCode, date, target)
                .compose(new SingleNetworkTransformer<>("Events for one date API"));
    }

    public Single<Response<List<EventItem>>> getEvents() {
        String specialCruiseCode = CarnivalPreferenceManager.get("voyage_id", "");
        return service.getEvents(specialCruiseCode)
                .compose(new SingleNetworkTransformer<>("Events for one date API"));
    }

    /**
     * This path is served by EventIntegration rather than the Retrofit service. It does not get
     * the SingleNetworkTransformer logging that the other calls get here.
     */
    public Single<Response<List<DailyEventsItem>>> getAllEvents() {
        EventIntegration eventIntegration = new EventIntegration();
        return eventIntegration.getAllEvents(EventBusUtils.isCompressEnabled());
    }

    public Single<Response<List<PromoItem>>> getPromoItems(@NonNull String date) {
        String specialCruiseCode = CarnivalPreferenceManager.get("voyage_id", "");
        return service.getPromoItems(specialCruiseCode, date)
                .compose(new SingleNetworkTransformer<>("Promo API"));
    }

    public Single<List<ContactItem>> getContacts() {
        return service.getContacts()
                .compose(new SingleNetworkTransformer<>("Contacts API"));
    }

    public Single<List<EventItem>> getEvent(@NonNull String date, @NonNull String eventID) {
        String specialCruiseCode = CarnivalPreferenceManager.get("voyage_id", "");
        return service.getEvent(eventID, specialCruiseCode, date)
                .compose(new SingleNetworkTransformer<>("Event API: " + eventID));
    }

    public Single<ShoreExcursionsItems> getShoreExcursion() {
        return service.getShoreExcursion()
                .compose(new SingleNetworkTransformer<>("Recommended Excursions"));
    }

    /**
     * The error function is applied after the transformer, so it sees whatever error the
     * transformer passes through. It can replace a failure with a different result or error for
     * the caller.
     */
    public Single<PizzaOrderPreviewResponse> postPizzaOrderPreview(@NonNull OrderPreviewRequest request) {
        return service.postPizzaOrderPreview(request)
                .compose(new SingleNetworkTransformer<>("POST Pizza Order Preview API"))
                .onErrorResumeNext(new ApiPlacePizzaOrderErrorFunction());
    }

    /**
     * The id may be null, and it is passed to the service as is.
     */
    public Single<PizzaOrderPreviewResponse> getPizzaOrderStatus(@Nullable String pizzaOrderId) {
        return service.getPizzaOrderStatus(pizzaOrderId)
                .compose(new SingleNetworkTransformer<>("GET Pizza Order Preview API"));
    }

    public Single<PizzaOrderUpdateDeliveryLocationResponse> postUpdatedOrderDeliveryLocation(@NonNull PizzaOrderUpdateDeliveryLocationRequest requestBody) {
        return service.postUpdatedOrderDeliveryLocation(requestBody)
                .compose(new SingleNetworkTransformer<>("POST Pizza Order Location API"));
    }

    /**
     * The URL is passed to the service as a full address rather than a path relative to the base
     * URL.
     */
    public Single<ResponseBody> getAssetFile(@NonNull String url) {
        return service.getFileFromUrl(url)
                .compose(new SingleNetworkTransformer<>("Grabbing SVG From URL"));
    }

    public Single<TipResponse> postTip(@NonNull TipRequest tipRequest) {
        return service.postTip(tipRequest)
                .compose(new SingleNetworkTransformer<>("Tip API"));
    }

    public Single<List<VoyageInfoItem>> getVoyageInfo(@NonNull String date, boolean isDashboard) {
        String cruiseCode = CarnivalPreferenceManager.get("voyage_id", "");
        return service.getVoyageInfo(cruiseCode, date, isDashboard)
                .compose(new SingleNetworkTransformer<>("Voyage Info API"));
    }

    /**
     * This overload has no date or dashboard flag and goes through VoyageInfoIntegration instead
     * of the service.
     */
    public Single<List<VoyageInfoItem>> getVoyageInfo() {
        String cruiseCode = CarnivalPreferenceManager.get("voyage_id", "");
        return new VoyageInfoIntegration().getAllVoyageInfo(cruiseCode);
    }

    public Single<List<MapItem>> getMapInfo() {
        String cruiseCode = CarnivalPreferenceManager.get("voyage_id", "");
        return service.getMapInfo(cruiseCode)
                .compose(new SingleNetworkTransformer<>("Maps"));
    }

    public Single<Response<List<MapItem>>> getLocationInfo() {
        String cruiseCode = CarnivalPreferenceManager.get("voyage_id", "");
        return new LocationIntegration().getAllLocations(cruiseCode);
    }

    public Single<Response<List<YouthOpenTimeItem>>> getYouthOpenTimes() {
        return new OpenTimesIntegration().getAllOpenTimes();
    }

    public Single<Response<RegistrationDataItem>> getYouthRegistrationData() {
        String cruiseCode = CarnivalPreferenceManager.get("voyage_id", "");
        return service.getYouthRegistration(cruiseCode)
                .compose(new SingleNetworkTransformer<>("Registration"));
    }

    public Single<Boolean> postInvitationResponse(String invitationId, @NonNull InvitationRequest invitationRequest) {
        return service.postInvitationResponse(invitationId, invitationRequest)
                .compose(new SingleNetworkTransformer<>("Invitations"));
    }

    /**
     * These account calls return Observables and subscribe on the io scheduler themselves, without
     * using SingleNetworkTransformer. Callers still have to choose the thread on which they
     * observe the results.
     */
    public Observable<AccountSummaryResponse> getAccountSummary(@NonNull String accountId) {
        return service.getAccountSummary(accountId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new SubscribeLogger<>("Downloading AccountSummary Info API"))
                .doOnError(new ErrorLogger("Error downloading from AccountSummary Info API: "))
                .doOnComplete(new CompleteLogger<>("Completed downloading from AccountSummary Info API"));
    }

    public Observable<TransactionDetailsResponse> getTransactionDetails(@NonNull String accountId,
                                                                        @NonNull ReceiptRequest request) {
        return service.getTransactionDetails(accountId, request).subscribeOn(Schedulers.io())
                .doOnSubscribe(new SubscribeLogger<>("Downloading Transaction Details Info API"))
                .doOnError(new ErrorLogger("Error downloading from Transaction Details Info API: "))
                .doOnComplete(new CompleteLogger<>("Completed downloading from Transaction Details Info API"));
    }

    public Observable<StatementResponse> getStatement(@NonNull String accountId) {
        return service.getStatement(accountId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new SubscribeLogger<>("Downloading Statement Info API"))
                .doOnError(new ErrorLogger("Error downloading from Statement Info API: "))
                .doOnComplete(new CompleteLogger<>("Completed downloading from pizza order preview "));
    }

    public Single<Response<ResponseBody>> postAuthenticate(@NonNull AuthenticateRequest authenticateRequest){
        return servicePrecruise.postAuthenticate(authenticateRequest)
                .compose(new SingleNetworkTransformer<>("Authenticate API"));
    }

    public Single<BookingsResponse> getBookings(){
        return servicePrecruise.getBookings()
                .compose(new SingleNetworkTransformer<>("Bookings API"));
    }

    public Single<Response<ResponseBody>> postAuthenticateToken(@NonNull AuthenticateTokenRequest authenticateRequest) {
        return servicePrecruise.postAuthenticateToken(authenticateRequest)
                .compose(new SingleNetworkTransformer<>("AuthenticateToken API"));
    }

    public Single<AuthTicketResponse> postAuthTicket() {
        return servicePrecruise.postAuthTicket()
                .compose(new SingleNetworkTransformer<>("AuthTicket"));
    }

    public Single<Response<ResponseBody>> postForgotUsername(@NonNull ForgotUsernameRequest request) {
        return servicePrecruise.postForgotUsername(request)
                .compose(new SingleNetworkTransformer<>("Forgot username"));
    }

    public Single<Response<ResponseBody>> postForgotPassword(@NonNull ForgotPasswordRequest request) {
        return servicePrecruise.postForgotPassword(request)
                .compose(new SingleNetworkTransformer<>("Forgot password"));
    }

    public Single<OnlineCheckInResponse> getOnlineCheckInStatus(@NonNull String confirmationNumber, String lastName, String sailDate) {
        return servicePrecruise.getOnlineCheckIn(confirmationNumber, lastName, sailDate)
                .compose(new SingleNetworkTransformer<>("Online check-in"));
    }

    public Single<Response<ResponseBody>> postAddBooking(@NonNull AddBookingRequest request) {
        return servicePrecruise.postAddBooking(request)
                .compose(new SingleNetworkTransformer<>("Add Booking"));
    }
    public Single<SailDatesResponse> getSailDate(@NonNull String shipCode) {
        return servicePrecruise.getSailDates(shipCode)
                .compose(new SingleNetworkTransformer<>("Sail Dates"));
    }

    public Single<ShipNamesResponse> getShipName() {
        return servicePrecruise.getShipNames()
                .compose(new SingleNetworkTransformer<>("Ship Names"));
    }

    public Single<Response<ResponseBody>> postBookingLookup(@NonNull EnterWithBookingNumberRequest request) {
        return servicePrecruise.postBookingLookup(request)
                .compose(new SingleNetworkTransformer<>("Booking Lookup"));
    }

    /**
     * The path comes from CarnivalEndpoints at call time instead of a fixed service annotation,
     * while the host is still the on-board base URL.
     */
    public Single<List<ConfigurationItem>> getConfigurations() {
        return service.getConfigurations(CarnivalEndpoints.getConfigurationEndpoint())
                .compose(new SingleNetworkTransformer<>("Configurations API"));
    }

    /**
     * This login uses the on-board service, not the precruise one, even though it takes the same
     * request type as postAuthenticate.
     */
    public Single<LoginResponse> postLogin(@NonNull AuthenticateRequest authenticateRequest) {
        return service.postLogin(authenticateRequest)
                .compose(new SingleNetworkTransformer<>("Folio Login API"));
    }

    public Single<LoginResponse> postLoginWithSeqNumber(@NonNull HandoffLoginRequest handoffLoginRequest) {
        return service.postLoginWithSeqNumber(handoffLoginRequest)
                .compose(new SingleNetworkTransformer<>("SeqNum Login"));
    }

    public Single<Response<ResponseBody>> postLogoutPrecruise() {
        return servicePrecruise.postLogoutPrecruise()
                .compose(new SingleNetworkTransformer<>("Precruise Logout API"));
    }

    //get attendance with target
    public Single<List<AttendanceItem>> getAllEventsAttendance(String target, Calendar calendar) {
        // The Calendar is converted to the server date format here, whereas the other date methods
        // expect a string that is already formatted.
        String cruiseCode = CarnivalPreferenceManager.get("voyage_id", "");
        String date = DateUtils.calendarToServerRequestDateFormat(calendar);
        return service.getAllAttendance(cruiseCode, date, target)
                .compose(new SingleNetworkTransformer<>("Attendance for all events"));
    }

    //get attendance without target
    public Single<List<AttendanceItem>> getAllEventsAttendanceWithNoTarget(Calendar calendar ){
        String cruiseCode = CarnivalPreferenceManager.get("voyage_id", "");
        String date = DateUtils.calendarToServerRequestDateFormat(calendar);
        return service.getAllAttendanceWithNoTarget(cruiseCode, date)
                .compose(new SingleNetworkTransformer<>("Attendance for all events"));
    }

    public Single<List<Asset>> getAssets(boolean overrideStrings) {

        return service.getAssets(overrideStrings)
                .compose(new SingleNetworkTransformer<>("Assets API"));
    }
}
