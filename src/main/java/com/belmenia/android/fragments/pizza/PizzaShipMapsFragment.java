package com.belmenia.android.fragments.pizza;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belmenia.android.R;
import com.belmenia.android.activities.PizzaMapActivity;
import com.belmenia.android.activities.PizzaShipMapsConfirmationActivity;
import com.belmenia.android.contracts.PizzaShipMapsContract;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.listeners.CancelButtonClickListener;
import com.belmenia.android.listeners.ContinueButtonClickListener;
import com.belmenia.android.models.PizzaMapItem;
import com.belmenia.android.models.pizza.MapLocationInfo;
import com.belmenia.android.presenters.PizzaShipMapsFragmentPresenter;
import com.belmenia.android.utils.FileUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.CarnivalSVGImageView;
import com.belmenia.android.views.InvalidDraggableMapPin;
import com.belmenia.android.views.InvalidLocationMapPin;
import com.belmenia.android.views.LocationMapPin;
import com.belmenia.android.views.OpaqueFullscreenLoadingSpinner;
import com.belmenia.android.views.ShipMapsFragmentScrollView;
import com.belmenia.android.views.ValidDraggableMapPin;
import com.belmenia.android.views.ValidLocationMapPin;
import com.belmenia.cclandroidsvg.SVG;
import com.belmenia.cclandroidsvg.SVGImageView;
import com.belmenia.cclnavigator.navigation.parameter.NavigatorLocationMapParam;

import dagger.android.support.AndroidSupportInjection;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * Lets the user pick a delivery point on an SVG ship map, or shows a fixed food pickup point. The
 * presenter decides which mode applies and drives this view.
 */
public class PizzaShipMapsFragment extends Fragment implements
        PizzaShipMapsContract.View,
        CancelButtonClickListener.Delegate,
        ContinueButtonClickListener.Delegate {

    private static final String ARG_PIZZA_MAP_ITEM = "arg_pizza_map_item";
    private static final String ARG_FROM_UPDATING_LOCATION = "from_updating_location";
    private static final String FOOD_PICKUP_DATA = "food_pickup_data";
    public static final String TAG = StringUtils.getFormattedTag(PizzaShipMapsFragment.class.getCanonicalName());

    /**
     * Pins are drawn at full size in the large screenshot and at 0.7 scale in the 100 by 100
     * thumbnail.
     */
    private static final float PIN_SCALE_RATIO_SCREENSHOT = 1f;
    private static final float PIN_SCALE_RATIO_THUMBNAIL = 0.7f;
    private static final int DELIVERY_LOCATION_THUMBNAIL_SIZE = 100;

    @Inject
    DeliveryAnalyticsInteractor analyticsInteractor;

    @NonNull
    private CarnivalSVGImageView svgMapImageView;

    @NonNull
    private Button cancelButton;

    @NonNull
    private Button continueButton;

    @Nullable
    private SVG svg;

    @NonNull
    private ValidDraggableMapPin draggableMapPin;

    @NonNull
    private LocationMapPin validLocationMapPin;

    @NonNull
    private LocationMapPin invalidLocationMapPin;

    @NonNull
    private InvalidDraggableMapPin invalidDraggableMapPin;

    @Nullable
    private LocationMapPin currentLocationMapPin;

    @NonNull
    private RelativeLayout invalidLocationLayout;

    @NonNull
    private TextView invalidLocationTextView;

    @NonNull
    private OpaqueFullscreenLoadingSpinner loadingSpinner;

    @Nullable
    private TextView titleTextView;

    @NonNull
    private ShipMapsFragmentScrollView mapContainerScrollView;

    @NonNull
    private PizzaShipMapsContract.Presenter presenter;

    private int requestCode;
    private boolean fromUpdatingLocation;

    private boolean useValidDraggablePin;

    public static PizzaShipMapsFragment getFragment(@Nullable PizzaMapItem pizzaMapItem, int requestCode,
                                                    boolean fromUpdatingLocation, NavigatorLocationMapParam param) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PIZZA_MAP_ITEM, pizzaMapItem);
        // This key is a literal, and onAttach reads it back with the same string, so both must
        // change together.
        bundle.putInt("pizza_entry_point", requestCode);
        bundle.putBoolean(ARG_FROM_UPDATING_LOCATION, fromUpdatingLocation);
        bundle.putParcelable(FOOD_PICKUP_DATA, param);
        PizzaShipMapsFragment fragment = new PizzaShipMapsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so analyticsInteractor is set before any lifecycle
        // code uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // If the key is missing, the request code falls back to RESULT_CANCELED.
        requestCode = getArguments().getInt("pizza_entry_point", Activity.RESULT_CANCELED);
        fromUpdatingLocation = getArguments().getBoolean(ARG_FROM_UPDATING_LOCATION, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.pizza_map_layout, container, false);

        continueButton = view.findViewById(R.id.button_continue);
        cancelButton = view.findViewById(R.id.button_cancel);
        loadingSpinner = view.findViewById(R.id.loading_view);
        svgMapImageView = view.findViewById(R.id.image);
        // Taps are on by default. Pickup mode turns them off in
        // displayMapAndHideSpinnerWithFoodPickupLocation.
        svgMapImageView.setUserClickEnabled(true);
        mapContainerScrollView = view.findViewById(R.id.map_container_scroll_view);
        invalidLocationLayout = view.findViewById(R.id.error_banner);
        invalidLocationTextView = view.findViewById(R.id.tv_pizza_menu_max_count);
        titleTextView = view.findViewById(R.id.location_selection_top_header);
        invalidLocationTextView.setText(R.string.invalid_poi);

        cancelButton.setOnClickListener(new CancelButtonClickListener(this));
        continueButton.setOnClickListener(new ContinueButtonClickListener(this));

        validLocationMapPin = new ValidLocationMapPin(getContext());
        invalidLocationMapPin = new InvalidLocationMapPin(getContext());
        draggableMapPin = new ValidDraggableMapPin(getContext());
        invalidDraggableMapPin = new InvalidDraggableMapPin(getContext());

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PizzaMapItem mapItem = getPizzaMapItemFromIntent();
        NavigatorLocationMapParam mapParam = getLocationDataFromIntent();

        // Either a map item or a location param is enough. Only when both are absent does the
        // activity close, and then presenter stays unset.
        if (mapItem == null && mapParam == null) {
            ShieldedExceptions.Log.e(TAG, "PizzaMapItem && LocationData cannot be null!");
            getActivity().finish();
            return;
        }

        // The presenter is first created here, so onResume and the click callbacks rely on
        // onViewCreated having run.
        presenter = new PizzaShipMapsFragmentPresenter(this, mapItem, mapParam, analyticsInteractor) ;
        presenter.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) presenter.loadLocationMapScreenViewEvent(getClass());
    }

    @Override
    public void setActionBarTitleForFoodPickup() {
        setActivityActionBarTitle(R.string.pickup_location_title);
    }

    @Override
    public void setActionBarTitleForDelivery() {
        setActivityActionBarTitle(R.string.pizza_delivery_location);
    }

    private void setActivityActionBarTitle(int title) {
        // requireActivity throws instead of returning null, and the cast assumes the host is
        // PizzaMapActivity.
        PizzaMapActivity activity = (PizzaMapActivity) requireActivity();
        if (activity != null) {
            activity.setActionBarTitleByStringRes(title);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter can be null when onViewCreated closed the activity before creating it.
        if (presenter != null) presenter.detach();
        cancelButton.setOnClickListener(null);
        continueButton.setOnClickListener(null);
        super.onDestroyView();
    }

    @Override
    public void showLoadingSpinner() {
        loadingSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingSpinner() {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void disableContinueButton() {
        continueButton.setEnabled(false);
    }

    @Override
    public void enableContinueButton() {
        continueButton.setEnabled(true);
    }

    @Override
    public void closeActivity(int resultCode) {
        Activity activity = getActivity();
        activity.setResult(resultCode);
        activity.finish();
        // The transition is set right after finish so this exit uses the slide animation.
        activity.overridePendingTransition(R.anim.slide_left_to_right, R.anim.slide_empty);
    }

    @Override
    public void showBannerForInvalidPOI() {
        invalidLocationLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBannerForInvalidPOI() {
        invalidLocationLayout.setVisibility(View.GONE);
    }

    @Override
    public void displayMapAndHideSpinner(
            @NonNull SVG svg,
            final float xCoordinate,
            final float yCoordinate) {

        this.svg = svg;
        svgMapImageView.setSVGTouchListener(new SVGImageView.SVGTouchListener() {
            @Override
            public void onSVGObjectTouchUp(List<SVG.SvgObject> obj, Point touch) {
                presenter.onSVGObjectTouchUp(obj, touch);
            }

            @Override
            public void onSVGObjectLongPress(Point touch) {

                // A long press is forwarded only while a pin with a bitmap is on the map. The pin
                // size is passed so the presenter can check the press against the pin's area.
                if (currentLocationMapPin != null && currentLocationMapPin.getPinBitmap() != null){
                    Bitmap pinBitmap = currentLocationMapPin.getPinBitmap();
                    presenter.onSVGObjectLongPress(touch, currentLocationMapPin.getPosition(), pinBitmap.getWidth(), pinBitmap.getHeight());
                }
            }

            @Override
            public void onSVGObjectTouch(List<SVG.SvgObject> obj, Point touch) {
                presenter.onSVGObjectTouch(obj, touch);
            }

            @Override
            public void onSVGObjectMove(Point touch) {
                presenter.onSVGObjectMove(touch);
            }
        });
        // The spinner is hidden and the map scrolled only after rendering, because the scroll
        // maths needs the laid-out image size.
        svgMapImageView.setSVGRenderedCallback(new SVGImageView.SVGRenderedCallback() {
            @Override
            public void onSVGRendered() {
                hideLoadingSpinner();
                scrollToCoordinates(xCoordinate, yCoordinate);
            }
        });
        svgMapImageView.setSVG(svg);
    }

    @Override
    public void displayMapAndHideSpinnerWithFoodPickupLocation(
            @NonNull SVG svg,
            final float xCoordinate,
            final float yCoordinate,
            final String locationId,
            final String deliveryZoneId
    ) {

        this.svg = svg;
        // Pickup mode is read-only: the point is fixed, so user taps are disabled.
        svgMapImageView.setUserClickEnabled(false);
        svgMapImageView.setSVGRenderedCallback(new SVGImageView.SVGRenderedCallback() {
            @Override
            public void onSVGRendered() {
                hideLoadingSpinner();
                scrollToCoordinatesAndDrawPinInCoordinates(xCoordinate, yCoordinate, locationId, deliveryZoneId);
            }
        });
        svgMapImageView.setSVG(svg);
    }

    @Override
    public void displayBannerLocation(String locationName, String zoneName) {
        String titleString = getString(R.string.pickup_location_label, locationName, zoneName);
        titleTextView.setText(titleString);
        titleTextView.setTextAppearance(R.style.HelveticaNeue_Black_16);
        titleTextView.setBackgroundColor(getContext().getColor(R.color.ccl_carnival_off_white));
    }

    @Override
    public void scrollToCoordinates(final float xCoordinate, final float yCoordinate) {
        // The work is posted so it runs after layout, when getBottom and getMeasuredHeight are
        // valid. For example, with bottom 2000, y 0.5 and height 800, it scrolls to 1000 - 400 =
        // 600. Here x is used directly as a pixel scroll offset.
        mapContainerScrollView.post(new Runnable() {
            @Override
            public void run() {
                int scrollYPoint = (int) (svgMapImageView.getBottom() * yCoordinate) - mapContainerScrollView.getMeasuredHeight() / 2;
                mapContainerScrollView.smoothScrollTo((int) xCoordinate, scrollYPoint);
            }
        });
    }

    @Override
    public void scrollToCoordinatesAndDrawPinInCoordinates(
            final float xCoordinate,
            final float yCoordinate,
            final String locationId,
            final String deliveryZoneId
    ) {
        mapContainerScrollView.post(new Runnable() {
            @Override
            public void run() {
                int scrollYPoint = (int) (svgMapImageView.getBottom() * yCoordinate) - mapContainerScrollView.getMeasuredHeight() / 2;
                mapContainerScrollView.smoothScrollTo((int) xCoordinate, scrollYPoint);
                // The pin position treats both coordinates as fractions of the image size. With
                // right 1000 and x 0.3, the pin lands at x 300.
                final int dropPinYPoint = (int) (svgMapImageView.getBottom() * yCoordinate);
                final int dropPinXPoint = (int) (svgMapImageView.getRight() * xCoordinate);
                LocationMapPin locationMapPin = new ValidLocationMapPin(requireContext());
                locationMapPin.adjustOffset(new Point(dropPinXPoint, dropPinYPoint));
                svgMapImageView.drawBitmap(locationMapPin);
                // The presenter gets the pixel point where the pin was drawn, not the fractional
                // coordinates.
                presenter.updatePointForPickupLocation(svg, dropPinXPoint, dropPinYPoint, locationId, deliveryZoneId);
            }
        });
    }

    @Override
    public void startConfirmationActivity(@NonNull MapLocationInfo mapLocationInfo) {
        PizzaShipMapsConfirmationActivity.startActivity(getActivity(), mapLocationInfo, requestCode, fromUpdatingLocation);
    }

    @Override
    public void displayValidLocationDrawable(@NonNull Point point) {
        // This records that the last drop was valid, so a following drag shows the matching
        // draggable pin.
        validLocationMapPin.adjustOffset(point);
        svgMapImageView.drawBitmap(validLocationMapPin);

        // Set both references to valid
        currentLocationMapPin = validLocationMapPin;
        useValidDraggablePin = true;
    }

    @Override
    public void displayMoveDrawable(@NonNull Point point) {
        // The drag pin style follows the validity of the last dropped pin, not the point under the
        // finger.
        if (useValidDraggablePin){
            draggableMapPin.adjustOffset(point);
            svgMapImageView.drawBitmap(draggableMapPin);
            currentLocationMapPin = draggableMapPin;

        } else {
            invalidDraggableMapPin.adjustOffset(point);
            svgMapImageView.drawBitmap(invalidDraggableMapPin);
            currentLocationMapPin = invalidDraggableMapPin;
        }
    }

    @Override
    public void displayInvalidLocationDrawable(@NonNull Point point) {
        // This records an invalid drop, so the next drag uses the invalid draggable pin.
        invalidLocationMapPin.adjustOffset(point);
        svgMapImageView.drawBitmap(invalidLocationMapPin);

        // Set both references to invalid
        currentLocationMapPin = invalidLocationMapPin;
        useValidDraggablePin = false;
    }

    @Override
    public void saveOrderScreenCapture(@NonNull Point point,
                                       @NonNull String thumbnailFileName,
                                       @NonNull String screenshotFileName) {
        // Nothing is saved until a map has been displayed and svg is set.
        if (svg != null) {
            Bitmap thumbnailBmp = svgMapImageView.screenshotOriginalTouchPoint(point, DELIVERY_LOCATION_THUMBNAIL_SIZE, DELIVERY_LOCATION_THUMBNAIL_SIZE, PIN_SCALE_RATIO_THUMBNAIL, false);
            // The screenshot is square, sized to the SVG document width on both sides, while the
            // thumbnail is 100 px square.
            Bitmap screenshotBmp = svgMapImageView.screenshotOriginalTouchPoint(point, (int) svg.getDocumentWidth(), (int) svg.getDocumentWidth(), PIN_SCALE_RATIO_SCREENSHOT, true);

            try {
                FileUtils.saveBitmapToCache(getContext(), thumbnailBmp, thumbnailFileName);
                FileUtils.saveBitmapToCache(getContext(), screenshotBmp, screenshotFileName);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getMapWidth() {
        return svgMapImageView.getWidth();
    }

    @Override
    public int getMapHeight() {
        return svgMapImageView.getHeight();
    }

    @Override
    public void disableScroll() {
        mapContainerScrollView.setScrollEnabled(false);
    }

    @Override
    public void enableScroll() {
        mapContainerScrollView.setScrollEnabled(true);
    }

    @Override
    public void onContinueButtonClick() {
        presenter.continueButtonClicked();
    }

    @Override
    public void onCancelButtonClick(int requestCode) {
        presenter.cancelButtonClicked();
    }

    private PizzaMapItem getPizzaMapItemFromIntent() {
        return getArguments().getParcelable(ARG_PIZZA_MAP_ITEM);
    }

    private NavigatorLocationMapParam getLocationDataFromIntent() {
        return getArguments().getParcelable(FOOD_PICKUP_DATA);
    }
}
