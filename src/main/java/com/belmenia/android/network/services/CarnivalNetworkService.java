package com.belmenia.android.network.services;

import com.belmenia.android.models.Asset;
import com.belmenia.android.models.AttendanceItem;
import com.belmenia.android.models.ConfigurationItem;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.EventItem;
import com.belmenia.android.models.LoginResponse;
import com.belmenia.android.models.MapItem;
import com.belmenia.android.models.PromoItem;
import com.belmenia.android.models.ShoreExcursionsItems;
import com.belmenia.android.models.VoyageInfoItem;
import com.belmenia.android.models.dining.InvitationRequest;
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

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit interface for the backend; paths without a leading slash resolve against the client's
 * base URL.
 */
public interface CarnivalNetworkService {

    // Carnival Api service calls
    @POST("api/Login")
    Single<LoginResponse> postLogin(@Body AuthenticateRequest authenticateRequest);

    /**
     * Wrapping the list in Response gives callers the HTTP status and headers, and a non-2xx
     * status does not raise an HttpException.
     */
    @GET("api/Promotions")
    Single<Response<List<PromoItem>>> getPromoItems(
            @Query("voyageid") String voyageId,
            @Query("date") String date);

    @GET("api/VoyageInformation")
    Single<List<VoyageInfoItem>> getVoyageInfo(
            @Query("voyageid") String voyageId,
            @Query("date") String date,
            @Query("preview") boolean preview);

    /**
     * Same endpoint as getEventsWithDate, but the date and target query parameters are left out.
     */
    @GET("api/Events")
    Single<Response<List<EventItem>>> getEvents(
            @Query("voyageid") String voyageId);

    @GET("api/Events")
    Single<Response<List<EventItem>>> getEventsWithDate(
            @Query("voyageid") String voyageId,
            @Query("date") String date,
            @Query("target") String target);

    /**
     * The query key here is "voyageId" with a capital I, unlike the "voyageid" used by the other
     * calls.
     */
    @GET("api/Events/{event_id}")
    Single<List<EventItem>> getEvent(
            @Path("event_id") String eventId,
            @Query("voyageId") String voyageId,
            @Query("date") String date);

    /**
     * Both shorex paging values are always sent, because primitive ints cannot be null.
     */
    @GET("api/Planner")
    Single<PlannerApiResponse> getPlanner(
            @Query("voyageid") String voyageId,
            @Query("date") String date,
            @Query("shorexPageNumber") int shorexPageNumber,
            @Query("shorexMaxResults") int shorexMaxResults);

    @GET("api/GlobalAssets")
    Single<List<Asset>> getAssets(@Query("preview") boolean preview);

    @GET("api/Contacts")
    Single<List<ContactItem>> getContacts();

    @GET("api/youth/registration")
    Single<Response<RegistrationDataItem>> getYouthRegistration(@Query("voyageid") String voyageId);

    @GET("api/maps")
    Single<List<MapItem>> getMapInfo(@Query("voyageid") String voyageId);

    @GET("api/events/attendance")
    Single<List<AttendanceItem>> getAllAttendance(
            @Query("voyageid") String voyageId,
            @Query("date") String date,
            @Query("target") String target);

    /**
     * Same endpoint as getAllAttendance, with the target parameter left out.
     */
    @GET("api/events/attendance")
    Single<List<AttendanceItem>> getAllAttendanceWithNoTarget(
            @Query("voyageid") String voyageId,
            @Query("date") String date);

    @GET
    Single<List<ConfigurationItem>> getConfigurations(@Url String appConfigEndpoint);

    /**
     * The raw body is returned so callers can read the file bytes themselves.
     */
    @GET
    Single<ResponseBody> getFileFromUrl(@Url String fileUrl);

    @GET("api/recomendedExcursions")
    Single<ShoreExcursionsItems> getShoreExcursion();

    @PUT("api/targetedoffers/Invitations/{dailyOfferGuestDetailId}")
    Single<Boolean> postInvitationResponse(
            @Path("dailyOfferGuestDetailId") String dailyOfferGuestDetailId,
            @Body InvitationRequest request);

    @POST("api/Order/PlaceOrder")
    Single<PizzaOrderPreviewResponse> postPizzaOrderPreview(
            @Body OrderPreviewRequest orderPreviewRequest);

    @GET("api/Order/OrderStatus")
    Single<PizzaOrderPreviewResponse> getPizzaOrderStatus(@Query("orderId") String orderId);

    @POST("api/Image/OrderLocation")
    Single<PizzaOrderUpdateDeliveryLocationResponse> postUpdatedOrderDeliveryLocation(
            @Body PizzaOrderUpdateDeliveryLocationRequest orderUpdateDeliveryLocationRequest);

    @POST("api/Order/UpdateExtraTips")
    Single<TipResponse> postTip(@Body TipRequest tipRequest);

    /**
     * Calls that return Response of ResponseBody leave parsing and status handling to the caller,
     * so error statuses arrive as values and are not thrown.
     */
    @POST("profilemanagement/api/v1.0/Accounts/Authenticate/Token")
    Single<Response<ResponseBody>> postAuthenticateToken(@Body AuthenticateTokenRequest authenticateTokenRequest);

    @POST("profilemanagement/api/v1/accounts/Logout")
    Single<Response<ResponseBody>> postLogoutPrecruise();

    @POST("api/Login")
    Single<LoginResponse> postLoginWithSeqNumber(@Body HandoffLoginRequest handoffLoginRequest);

    @POST("profilemanagement/api/v1.0/Bookings")
    Single<Response<ResponseBody>> postAddBooking(@Body AddBookingRequest addBookingRequest);

    @POST("profilemanagement/api/v1.0/Accounts/Authenticate")
    Single<Response<ResponseBody>> postAuthenticate(@Body AuthenticateRequest authenticateRequest);

    @POST("profilemanagement/api/v1.0/Bookings/Lookup")
    Single<Response<ResponseBody>> postBookingLookup(@Body EnterWithBookingNumberRequest enterWithBookingNumberRequest);

    @POST("profilemanagement/api/v1.0/Accounts/Password/Forgot")
    Single<Response<ResponseBody>> postForgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    @POST("profilemanagement/api/v1.0/Accounts/ForgotUsername")
    Single<Response<ResponseBody>> postForgotUsername(@Body ForgotUsernameRequest forgotUsernameRequest);

    @POST("profilemanagement/api/v1.0/Accounts/Ticket")
    Single<AuthTicketResponse> postAuthTicket();

    /**
     * The header value is fixed at compile time and is the same on every request.
     */
    @GET("onlinecheckin/api/getonlinecheckinstatus")
    @Headers("AuthToken: YOUR_AUTH_TOKEN")
    Single<OnlineCheckInResponse> getOnlineCheckIn(@Query("bookNum") String bookingNumber,
                                                   @Query("shipCode") String shipCodeEncrypted,
                                                   @Query("sailBaseCurrency") String sailBaseCurrency);

    /**
     * RefreshData=true is part of the path, so every call sends it.
     */
    @GET("profilemanagement/api/v1.0/Bookings?RefreshData=true")
    Single<BookingsResponse> getBookings();

    @GET("profilemanagement/api/v1.0/Ships/LookUp")
    Single<ShipNamesResponse> getShipNames();

    @GET("profilemanagement/api/v1.0/Ships/SailDates")
    Single<SailDatesResponse> getSailDates(@Query("ShipCode") String shipCodeEncrypted);

    /**
     * Unlike the other calls these return Observable; the folio parameter is filled from a room
     * number.
     */
    @GET("api/guest/v2/AccountSummary")
    Observable<AccountSummaryResponse> getAccountSummary(@Query("folio") String roomNumber);

    @GET("api/guest/Statement")
    Observable<StatementResponse> getStatement(@Query("folio") String roomNumber);

    /**
     * A POST with a body, even though the method name reads as a fetch.
     */
    @POST("api/guest/ReceiptDetails/{receiptNumber}")
    Observable<TransactionDetailsResponse> getTransactionDetails(
            @Path("receiptNumber") String receiptNumber,
            @Body ReceiptRequest receiptDetailsBody);
}
