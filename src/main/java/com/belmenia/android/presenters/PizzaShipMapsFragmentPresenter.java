package com.belmenia.android.presenters;

import android.database.Cursor;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.contracts.PizzaShipMapsContract;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.models.DeckItem;
import com.belmenia.android.models.PizzaMapItem;
import com.belmenia.android.models.PoiItem;
import com.belmenia.android.models.pizza.LocationMapRatioPoint;
import com.belmenia.android.models.pizza.MapLocationInfo;
import com.belmenia.android.models.pizza.PizzaMapSelectionIds;
import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.rx.observables.GetDataCallable;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.utils.UriBuilderUtils;
import com.belmenia.cclandroidsvg.SVG;
import com.belmenia.cclandroidsvg.SVGParseException;
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult;
import com.belmenia.cclnavigator.navigation.parameter.NavigatorLocationMapParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Presenter for picking a spot on a deck map, in two modes: food pickup, where the location comes
 * in as a param, and delivery, where the deck item is looked up first and the user touches the
 * map.
 */
public class PizzaShipMapsFragmentPresenter implements PizzaShipMapsContract.Presenter {
	private final static String TAG = StringUtils.getFormattedTag( PizzaShipMapsFragmentPresenter.class.getSimpleName() );
	private final static String MAP_IMAGE_CACHE_PATH = "maps.jpg";
	private static final String MAP_IMAGE_CACHE_PATH_FOR_API = "maps_api.jpg";
	private CompositeDisposable compositeDisposable;
	@NonNull
	private PizzaShipMapsContract.View view;
	@Nullable
	private PizzaMapItem pizzaMapItem;
	@Nullable
	private PizzaMapSelectionIds selectionIds;
	@Nullable
	private Point originalTouchPoint;
	@NonNull
	private LocationMapRatioPoint ratioTouchPoint;
	private boolean isDragging;
	private static final String Z_PREFIX = "z";
	private static final String GUID_PREFIX = "guid_";

	@Nullable
	private NavigatorLocationMapParam foodPickupLocationData;
	@NonNull
	private DeliveryAnalyticsInteractor analyticsInteractor;

	public PizzaShipMapsFragmentPresenter( @NonNull PizzaShipMapsContract.View view,
	                                       @Nullable PizzaMapItem pizzaMapItem,
	                                       @Nullable NavigatorLocationMapParam foodPickupLocationData,
	                                       @NonNull DeliveryAnalyticsInteractor analyticsInteractor) {
		this.view = view;
		this.pizzaMapItem = pizzaMapItem;

		compositeDisposable = new CompositeDisposable();
		this.foodPickupLocationData = foodPickupLocationData;
		this.analyticsInteractor = analyticsInteractor;
	}

	@Override
	public void loadData() {
		view.showLoadingSpinner();
		// A non-null pickup param selects pickup mode; in delivery mode pizzaMapItem must be
		// non-null, since its deck id is read below.
		if (foodPickupLocationData != null) {
			// Build the map item from the pickup location and fetch map svg
			buildMapItem( foodPickupLocationData );
			view.setActionBarTitleForFoodPickup();

			fetchMapSvg( foodPickupLocationData.getMapImageUrl() );
		} else {
			view.setActionBarTitleForDelivery();
			// Disabled the continueButton at start (since no dots have been selected yet)
			view.disableContinueButton();

			// Get the deck item to find the map svg url
			DeckItemSuccessConsumer deckItemSuccessConsumer = new
					DeckItemSuccessConsumer( this, pizzaMapItem);
			DeckItemErrorConsumer deckItemErrorConsumer = new DeckItemErrorConsumer( this );
			Disposable disposable = GetDataCallable
					.getUriObservable( UriBuilderUtils.getDeckItemUri( pizzaMapItem.getDeckId() ), null)
					.subscribeOn( Schedulers.io() )
					.observeOn( AndroidSchedulers.mainThread() )
					.subscribe( deckItemSuccessConsumer, deckItemErrorConsumer );
			compositeDisposable.add( disposable );
		}
	}
	private void buildMapItem( NavigatorLocationMapParam navigatorLocationMapParam ) {
		// Pickup mode has no map item passed in, so one is made from the param's deck and location
		// ids before the SVG consumer needs it.
		pizzaMapItem = new PizzaMapItem( navigatorLocationMapParam.getDeckId(),
				navigatorLocationMapParam.getLocationId() );
	}

	@Override
	public void detach() {
		// After detach the disposable is null, so any fetch started later would throw when adding
		// to it.
		compositeDisposable.dispose();
		compositeDisposable = null;
	}

	@Override
	public void fetchMapSvg( @NonNull String url ) {
		String mapUrl = StringUtils.sanitizeUrl( url );
		fetchMapSvgFromUrl( mapUrl );
	}

	private void fetchMapSvgFromUrl(String url){
		// No subscribeOn here, so the request runs on whatever scheduler the client's observable
		// already uses; only delivery moves to the main thread.
		Disposable disposable = CarnivalRetrofitClient.getInstance()
				.getAssetFile( url )
				.observeOn( AndroidSchedulers.mainThread() )
				.subscribe( new MapSvgSuccessConsumer( this, pizzaMapItem, foodPickupLocationData)
						, new MapSvgErrorConsumer( this ) );

		compositeDisposable.add( disposable );
	}

	@Override
	public void onDataLoaded( @NonNull SVG mapSvg, @NonNull PizzaMapItem deckData
			, @Nullable NavigatorLocationMapParam foodPickupLocationData ) {

		// Pickup mode shows the map at the given coordinates with a banner; delivery mode only
		// pre-scrolls when the deck item carries a location id.
		if( foodPickupLocationData != null ) {
			String banneLocationText = foodPickupLocationData.getLocationName() + ", "
					+ foodPickupLocationData.getDeckName();
			view.displayMapAndHideSpinnerWithFoodPickupLocation( mapSvg
					, foodPickupLocationData.getXCoordinate()
					, foodPickupLocationData.getYCoordinate()
					, foodPickupLocationData.getLocationId()
					, banneLocationText );
			view.displayBannerLocation( foodPickupLocationData.getLocationName()
					, foodPickupLocationData.getDeckName() );
		} else {
			String locationID = deckData.getLocationId();

			// Fetch the POI coordinates for the location before displaying the map
			if (!TextUtils.isEmpty( locationID )) {
				fetchPoiCoordinatesAndLoadMap(locationID, mapSvg);
			} else { // Without a location id display the normal map
				// Zero coordinates mean no scroll target.
				view.displayMapAndHideSpinner( mapSvg, 0, 0 );
			}

		}

	}
	private void fetchPoiCoordinatesAndLoadMap(@NonNull String locationID, @NonNull SVG mapSvg){
		PoiCoordinateSuccessConsumer poiCoordinateSuccessConsumer = new PoiCoordinateSuccessConsumer(
				this, mapSvg);
		PoiCoordinateErrorConsumer poiCoordinateErrorConsumer = new PoiCoordinateErrorConsumer( this );
		Disposable disposable = GetDataCallable.getUriObservable(
				UriBuilderUtils.getPoiLocationPizzaEnabledCoordinatesUri( locationID ), null)
				.subscribeOn( Schedulers.io() )
				.observeOn( AndroidSchedulers.mainThread() )
				.subscribe( poiCoordinateSuccessConsumer, poiCoordinateErrorConsumer );
		compositeDisposable.add( disposable );
	}
	@Override
	public void onLoadFailed() {
		view.hideLoadingSpinner();
	}

	@Override
	public void cancelButtonClicked() {
		view.closeActivity( NavigatorActivityResult.FoodResultCode.CancelFlow.getResultCode());
	}

	@Override
	public void continueButtonClicked() {

		// Nothing to save until a touch or pickup point has set originalTouchPoint.
		if (originalTouchPoint == null) {
			Log.e( TAG, "Original Touch Point is null!");
			return;
		}


		// The capture is saved under both cache paths, and the same paths go into the info, so the
		// next screen can find the files.
		view.saveOrderScreenCapture(originalTouchPoint, MAP_IMAGE_CACHE_PATH, MAP_IMAGE_CACHE_PATH_FOR_API);

		MapLocationInfo mapLocationInfo = new MapLocationInfo.Builder()
				.setMapSelectionIds( selectionIds )
				.setLocationMapRatioPoint( ratioTouchPoint )
				.setMapLocationCropLocalFilePath( MAP_IMAGE_CACHE_PATH )
				.setMapLocationCropLocalFilePathForApi( MAP_IMAGE_CACHE_PATH_FOR_API )
				.setNavigatorLocationMapParam( foodPickupLocationData )
				.build();

		view.startConfirmationActivity( mapLocationInfo );
	}

	@Override
	public void displayMapAndScrollToLocation( float xCoordinate, float yCoordinate, @NonNull SVG mapSvg  ) {
		view.displayMapAndHideSpinner( mapSvg, xCoordinate, yCoordinate );
	}

	@Override
	public void onSVGObjectTouchUp( @NonNull List<SVG.SvgObject> svgObjects, @NonNull Point touchPoint ) {
		// A drag that began with a long press is committed as a touch at the release point; a
		// plain release only restores scrolling.
		if (isDragging) {
			onSVGObjectTouch( svgObjects, touchPoint );
		}

		// Restore the ScrollView scrolling.
		view.enableScroll();

		isDragging = false;
	}

	@Override
	public void onSVGObjectLongPress( @NonNull Point mapAreaTouchPoint, @NonNull Point mapImageViewLocation
			, int bitmapWidth, int bitmapHeight ) {
		// The touch must be strictly inside the bitmap's bounds; a point on the edge does not
		// start a drag.
		int leftLimit = mapImageViewLocation.x;
		int topLimit = mapImageViewLocation.y;
		int rightLimit = mapImageViewLocation.x + bitmapWidth;
		int bottomLimit = mapImageViewLocation.y + bitmapHeight;

		boolean isHorizontalValid = mapAreaTouchPoint.x > leftLimit && mapAreaTouchPoint.x < rightLimit;
		boolean isVerticalValid = mapAreaTouchPoint.y > topLimit && mapAreaTouchPoint.y < bottomLimit;
		if (isHorizontalValid && isVerticalValid) {
			isDragging = true;

			// Stop the ScrollView from scrolling.
			view.disableScroll();

			view.displayMoveDrawable(mapAreaTouchPoint);
		}
	}

	@Override
	public void onSVGObjectMove( @NonNull Point touchPoint ) {
		if (isDragging){
			view.displayMoveDrawable( touchPoint );
		}
	}

	@Override
	public void onSVGObjectTouch( @Nullable List<SVG.SvgObject> svgObjects, @Nullable Point touchPoint ) {
		// Null arguments skip the update but still redraw the last selection, if any.
		if (svgObjects != null && touchPoint != null) {

			selectionIds = filterLocationFromSVG( svgObjects );
			ratioTouchPoint = getLocationRatio( touchPoint );

			originalTouchPoint = touchPoint;
		}

		// Continue is enabled only while the current selection holds both ids, as isValid decides.
		if (selectionIds != null && originalTouchPoint != null) {
			if (selectionIds.isValid()) {
				view.displayValidLocationDrawable( originalTouchPoint );
				view.hideBannerForInvalidPOI();
				view.enableContinueButton();
			} else {
				view.displayInvalidLocationDrawable( originalTouchPoint );
				view.showBannerForInvalidPOI();
				view.disableContinueButton();
			}
		}
	}

	/**
	 * Divides by the map's current size, e.g. x 300 on a 1200 wide map gives 0.25; a size of zero
	 * gives infinity or NaN.
	 */
	private LocationMapRatioPoint getLocationRatio( @NonNull Point touchPoint ) {
		float xRatio = (float) touchPoint.x / (float) ( view.getMapWidth() );
		float yRatio = (float) touchPoint.y / (float) ( view.getMapHeight() );

		return new LocationMapRatioPoint( xRatio, yRatio );
	}

	@NonNull
	private PizzaMapSelectionIds filterLocationFromSVG( @NonNull List<SVG.SvgObject> svgObjects ) {
		PizzaMapSelectionIds temporaryLocationIds = new PizzaMapSelectionIds();
		for ( SVG.SvgObject svgObject : svgObjects ) {
			if (!(svgObject instanceof SVG.GraphicsElement)) {
				continue;
			}

			String id = ((SVG.GraphicsElement) svgObject).getId();
			if( TextUtils.isEmpty( id ) ){
				continue;
			}

			// The guid test uses contains, so the prefix may appear anywhere in the id; the z test
			// only checks the first character.
			if (id.contains( GUID_PREFIX ) && !temporaryLocationIds.hasPoiZone() ){
				id = StringUtils.removePrefix( id, GUID_PREFIX );
				temporaryLocationIds.setPoiZoneId(id);
			} else if( Z_PREFIX.equals( id.substring( 0, 1 ) ) && !temporaryLocationIds.hasDelizeryZone() ){
				id = StringUtils.removePrefix( id, Z_PREFIX );
				temporaryLocationIds.setDeliveryZoneId( id );
			}

			// Stops early once both ids are found.
			if ( temporaryLocationIds.isValid() ) {
				break;
			}
		}
		return temporaryLocationIds;
	}

	@Override
	public <T> void loadLocationMapScreenViewEvent( Class<T> clazz ) {
		analyticsInteractor.loadLocationMapScreenViewEvent( clazz );
	}

	@Override
	public void updatePointForPickupLocation( @NonNull SVG mapSvg, int pickupXCoordinate, int pickupYCoordinate
			, String poiZoneId, String deliveryZoneIdPrefix ) {
		originalTouchPoint = new Point( pickupXCoordinate, pickupYCoordinate );

		ratioTouchPoint = getLocationRatio( originalTouchPoint );

		selectionIds = new PizzaMapSelectionIds();
		selectionIds.setPoiZoneId( poiZoneId );
		selectionIds.setDeliveryZoneId( deliveryZoneIdPrefix );
		view.enableContinueButton();
	}

	private static class DeckItemSuccessConsumer implements Consumer<Cursor> {
		@NonNull
		PizzaShipMapsFragmentPresenter presenter;
		@NonNull
		PizzaMapItem pizzaMapItem;

		private final static String TAG = StringUtils.getFormattedTag(DeckItemSuccessConsumer.class.getSimpleName());

		DeckItemSuccessConsumer( @NonNull PizzaShipMapsFragmentPresenter presenter,
		                         @NonNull PizzaMapItem pizzaMapItem) {
			this.presenter = presenter;
			this.pizzaMapItem = pizzaMapItem;
		}

		@Override
		public void accept( Cursor cursor ) throws Exception {
			// Rewinds the cursor before reading, in case it was moved before it got here.
			cursor.moveToPosition( -1 );

			// Read the map svg url from the deck item
			String mapUrl = "";
			// Only the first row is read; the cursor is closed on every path before the URL is
			// checked.
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				mapUrl = new DeckItem( cursor ).getMapSvgUrl();
			}
			cursor.close();

			// An empty URL ends loading through onLoadFailed rather than making a request.
			if (TextUtils.isEmpty( mapUrl )) {
				ShieldedExceptions.Log.e( TAG, "Map url cannot be null or empty!" );
				presenter.onLoadFailed();
				return;
			}

			presenter.fetchMapSvg( mapUrl );
		}
	}

	private static class DeckItemErrorConsumer implements Consumer<Throwable>{
		@NonNull
		PizzaShipMapsFragmentPresenter presenter;

		DeckItemErrorConsumer( @NonNull PizzaShipMapsFragmentPresenter presenter ){
			this.presenter = presenter;
		}

		@Override
		public void accept( Throwable e ) throws Exception {
			e.printStackTrace();
			presenter.onLoadFailed();
		}
	}

	private static class PoiCoordinateSuccessConsumer implements Consumer<Cursor>{
		@NonNull
		private SVG mapSvg;
		private PoiItem poiItem;

		@NonNull
		private PizzaShipMapsContract.Presenter presenter;
		PoiCoordinateSuccessConsumer( @NonNull PizzaShipMapsContract.Presenter presenter
				, @NonNull SVG mapSvg ){
			this.presenter = presenter;
			this.mapSvg = mapSvg;
		}

		@Override
		public void accept( Cursor cursor ) throws Exception {
			// A null or empty cursor leaves poiItem unset, and the map is then shown without a
			// scroll target.
			if( cursor != null && cursor.getCount() > 0 ){
				cursor.moveToFirst();
				poiItem = PoiItem.cursorToItem( cursor );
				cursor.close();
			}
			if( poiItem == null ){
				presenter.displayMapAndScrollToLocation( 0, 0, mapSvg );
				return;
			}
			float xCoordinate = poiItem.getXCoordinate();
			float yCoordinate = poiItem.getYCoordinate();

			// Call to the presenter to scroll to the coordinate (move drawable) and remove spinner
			presenter.displayMapAndScrollToLocation( xCoordinate, yCoordinate, mapSvg );
		}
	}

	private static class PoiCoordinateErrorConsumer implements Consumer<Throwable> {
		@NonNull
		PizzaShipMapsFragmentPresenter presenter;

		PoiCoordinateErrorConsumer( @NonNull PizzaShipMapsFragmentPresenter presenter ) {
			this.presenter = presenter;
		}

		/**
		 * Errors here end loading through onLoadFailed, so the spinner is hidden if the POI lookup fails.
		 */
		@Override
		public void accept( Throwable e ) throws Exception {
			e.printStackTrace();
			presenter.onLoadFailed();
		}
	}

	private static class MapSvgSuccessConsumer implements Consumer<ResponseBody> {
		private final static String TAG = StringUtils.getFormattedTag( MapSvgSuccessConsumer.class.getSimpleName() );
		@NonNull
		PizzaShipMapsFragmentPresenter presenter;

		@NonNull
		PizzaMapItem pizzaMapItem;
		@Nullable
		NavigatorLocationMapParam foodPickupLocationData;

		MapSvgSuccessConsumer( @NonNull PizzaShipMapsFragmentPresenter presenter
				, @NonNull PizzaMapItem pizzaMapItem
				, @Nullable NavigatorLocationMapParam foodPickupLocationData ) {
			this.presenter = presenter;
			this.pizzaMapItem = pizzaMapItem;
			this.foodPickupLocationData = foodPickupLocationData;
		}

		@Override
		public void accept( ResponseBody responseBody ) throws Exception {
			InputStream inputStream = responseBody.byteStream();
			SVG mapSvg = null;
			// Only parse errors are caught; other exceptions from the stream go to RxJava's error
			// handling.
			try {
				mapSvg = SVG.getFromInputStream( inputStream );
			} catch ( SVGParseException e ) {
				ShieldedExceptions.Log.e(TAG, "Unable to parse map SVG!");
				e.printStackTrace();
				presenter.onLoadFailed();
				return;
			}

			presenter.onDataLoaded( mapSvg, pizzaMapItem, foodPickupLocationData );
		}
	}

	private static class MapSvgErrorConsumer implements Consumer<Throwable> {
		@NonNull
		PizzaShipMapsFragmentPresenter presenter;

		MapSvgErrorConsumer( @NonNull PizzaShipMapsFragmentPresenter presenter ) {
			this.presenter = presenter;
		}

		@Override
		public void accept( Throwable e ) throws Exception {
			presenter.onLoadFailed();
		}
	}
}
