package com.belmenia.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cursoradapter.widget.CursorAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.adapters.NavigationDrawerCursorAdapter;
import com.belmenia.android.dialogs.ChangeAvatarManager;
import com.belmenia.android.eventbus.OfferCardEvent;
import com.belmenia.android.eventbus.ProfileChangeEvent;
import com.belmenia.android.eventbus.interfaces.IHandleOfferCardsEvents;
import com.belmenia.android.eventbus.interfaces.IHandleProfilePicEvents;
import com.belmenia.android.interactors.analytics.navigationList.NavigationListAnalyticsInteractor;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.ConfigurationWrapper;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.services.operations.SingleMetricsEventOperation;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.utils.ColorUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.ReliefUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.CarnivalAvatar;

import dagger.android.support.AndroidSupportInjection;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.monitor.ArcaDispatcher;
import io.pivotal.arca.service.OperationService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Drawer fragment that lists menu entries from the drawer item view, shows the profile header and
 * an optional relief banner, and routes item taps to HomeActivity.
 */
public class NavigationListFragment extends CarnivalAdapterFragment implements AdapterView.OnItemClickListener, IHandleOfferCardsEvents, IHandleProfilePicEvents {

    public static final String TAG = NavigationListFragment.class.getSimpleName();
    @Inject
    NavigationListAnalyticsInteractor analyticsInteractor;
    private ListView mListView = null;
    private NavigationDrawerCursorAdapter mAdapter = null;
    private View headerView;
    private TextView tvUserName;
    private FrameLayout profilePic;
    private String mCabinNumber;
    private ReliefUtils.ReliefClickListener reliefUtils;
    private ChangeAvatarManager changeAvatarManager;
    private TextView disasterReliefTextView;
    private LinearLayout disasterReliefLayout;
    private TextView tvMenuSubtitle;
    private Boolean isViewProfile = true;
    private RelativeLayout rlClickeableMenuArea;

    public static NavigationListFragment newInstance() {
        return new NavigationListFragment();
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        // Injection runs before super.onAttach so analyticsInteractor is set before any lifecycle
        // callback can use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_navigation_drawer, container, false);
        mListView = (ListView) rootView.findViewById(R.id.nav_drawer_list);
        // Inflated with a null parent because ListView lays out header and footer views itself.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.drawer_profile_fragment, null, false);
        View footerView = getActivity().getLayoutInflater().inflate(R.layout.drawer_footer, null, false);

        TextView version = (TextView) footerView.findViewById(R.id.nav_drawer_app_version);
        // Empty name and zero code are shown if the package lookup fails.
        String versionName = "";
        int versionCode = 0;
        try
        {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionName = pInfo.versionName;
            // versionCode is deprecated on newer API levels but still returns the low 32 bits of
            // the long version code.
            versionCode = pInfo.versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        version.setText(String.format(getResources().getString(R.string.app_version), versionName, versionCode));

        // Adding a header and footer wraps the adapter in a HeaderViewListAdapter, which
        // getCursorAdapter depends on.
        mListView.addHeaderView(headerView);
        mListView.addFooterView(footerView);
        InstrumentationCallbacks.setOnItemClickListenerCalled(mListView, this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // The query is started before the header views are looked up; its results land in the
        // adapter asynchronously.
        loadItems();
        profilePic = (FrameLayout) view.findViewById(R.id.user_avatar);
        rlClickeableMenuArea = view.findViewById(R.id.clickeable_menu_area);
        tvMenuSubtitle = view.findViewById(R.id.tv_menu_subtitle);
        disasterReliefLayout = view.findViewById(R.id.ll_disaster_relief_container);
        disasterReliefTextView = view.findViewById(R.id.tv_disaster_relief);
        // The username is looked up on headerView, while the other header fields are found through
        // the root view.
        tvUserName = (TextView) headerView.findViewById(R.id.user_profile_name);

        if (ReliefUtils.shouldShowNavDrawerReliefBanner()) {

            int textColor = ColorUtils.parseColor(getContext(), ReliefUtils.getTextColor(), R.color.notification_default_text);
            disasterReliefTextView.setText(ReliefUtils.getReliefTitleText());
            disasterReliefTextView.setTextColor(textColor);

            // The click listener is built only when the banner is shown, so reliefUtils stays null
            // otherwise.
            reliefUtils = new ReliefUtils.ReliefClickListener(false);
            reliefUtils.setAnalyticsInteractor(analyticsInteractor);

            int backgroundColor = ColorUtils.parseColor(getContext(), ReliefUtils.getBackgroundColor(), R.color.notification_default_background);
            disasterReliefLayout.setBackgroundColor(backgroundColor);

            InstrumentationCallbacks.setOnClickListenerCalled(disasterReliefLayout, reliefUtils);
            disasterReliefLayout.setVisibility(View.VISIBLE);

            // Tints the start, top, end and bottom drawables to match the text colour; empty slots
            // are null and are skipped.
            for(Drawable d : disasterReliefTextView.getCompoundDrawablesRelative()) {
                if(d != null) {
                    d.setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN));
                }
            }

        }

        InstrumentationCallbacks.setOnClickListenerCalled(tvUserName, v -> clickOnUsernameOrViewProfile());

        InstrumentationCallbacks.setOnClickListenerCalled(rlClickeableMenuArea, v -> {
            analyticsInteractor.loadSelectContentEventProfile(NavigationListFragment.class);
            goToProfile();
        });

        InstrumentationCallbacks.setOnClickListenerCalled(profilePic, v -> {
            analyticsInteractor.loadSelectContentEventAvatar(NavigationListFragment.class);
            goToProfile();
        });

        InstrumentationCallbacks.setOnClickListenerCalled(tvMenuSubtitle, v -> clickOnUsernameOrViewProfile());
    }

    /**
     * The analytics event depends on which subtitle is shown, but the navigation is always to the
     * profile.
     */
    private void clickOnUsernameOrViewProfile(){
        if(isViewProfile) {
            analyticsInteractor.loadSelectContentEventProfile(NavigationListFragment.class);
        }
        else {
            analyticsInteractor.loadSelectContentEventGiftsCard(NavigationListFragment.class);
        }

        goToProfile();
    }

    /**
     * Any failure while logging the metric or navigating is printed and ignored, leaving the
     * drawer where it is. The cast requires the host context to be HomeActivity.
     */
    private void goToProfile(){
        try
        {
            OperationService.start(getContext(), new SingleMetricsEventOperation(CarnivalContentProvider.Uris.CELEBRATION_TAKEOVER_SHOWN_TABLE,
                    "celebrations", "profile", ""));
            // The activity's intent is replaced with an empty one before navigating.
            Intent intent = new Intent();
            ((HomeActivity)getContext()).setIntent(intent);
            ((HomeActivity)getContext()).navigateToFragment(DrawerItem.DrawerItemType.Profile);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds one filter per hidden entry. Each clause adds one "?" and one argument, so clauses
     * and args must stay paired and in the same order.
     */
    private void loadItems()
    {
        List<String> arg = new ArrayList<>();
        // Binds the first "?" in hide<>?, so rows whose hide column is "true" are excluded and
        // rows with a null hide still show.
        arg.add("true");
        Query query = new Query(CarnivalContentProvider.Uris.DRAWERITEM_VIEW);
        String whereClause = "";

        if(EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.SideMenuHideShoreEx).getValueAsBoolean())
        {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.ShoreEx.name());
        }
        if(EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.SideMenuHideSkyZone).getValueAsBoolean())
        {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.SkyZone.name());
        }
        if(EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.SideMenuHideBolt).getValueAsBoolean())
        {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.Bolt.name());
        }
        if(EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.SideMenuHideWhatsHappening).getValueAsBoolean())
        {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.WhatsHappening.name());
        }
        if(EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.SideMenuHideFoodAndDrink).getValueAsBoolean())
        {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.FoodAndDrink.name());
        }
        // Chat and Contacts are both hidden when chat is unavailable.
        if (!EventBusUtils.isChatAvailable())
        {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.Chat.name());
        }
        if (!EventBusUtils.isChatAvailable())
        {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.Contacts.name());
        }
        if (new EventBusUtils().isKidsAndTeensHidden())
        {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.KidsAndTeens.name());
        }
        if (new EventBusUtils().isCasinoHidden())
        {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.Casino.name());
        }

        if (EventBusUtils.isSpaHidden())
        {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.Spa.name());

        }

        if (EventBusUtils.isSafetyBriefingHidden())
        {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.SafetyBriefing.name());
        }
        // SkyZone can be excluded twice, here and by the config flag above; the repeated condition
        // is harmless.
        if(EventBusUtils.isSkyZoneHidden())
        {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.SkyZone.name());
        }
        if(EventBusUtils.isVirtualQueueHidden()) {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.VirtualQueues.name());
        }
        // Exactly one of AccountSummary and SailAndSign is always excluded, so at most one of them
        // appears.
        if (EventBusUtils.isAccountSummaryHidden())
        {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.AccountSummary.name());
        }
        else {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.SailAndSign.name());
        }
        // Hiding the planner hides Favorites too, adding two placeholders and two arguments.
        if (EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.HomepageHidePlanner).getValueAsBoolean()) {
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.Planner.name());
            whereClause += " AND drawer_key<>?";
            arg.add(DrawerItem.DrawerItemType.Favorites.name());
        }
        // Example: with only chat unavailable, the filter is "(hide<>? OR hide IS NULL) AND
        // drawer_key<>? AND drawer_key<>?" with args ["true","Chat","Contacts"].
        query.setWhere("(hide<>? OR hide IS NULL)"
                        + whereClause,
                arg.toArray(new String[arg.size()])
        );

        execute(query);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing the saved bundle lets the avatar manager restore state that was written in
        // onSaveInstanceState.
        changeAvatarManager = ChangeAvatarManager.getInstance(this, bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putAll(changeAvatarManager.writeToBundle());
    }

    /**
     * Rows carry their DrawerItemType name as a tag. Header and footer rows have none and are
     * ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> objectAdapterView, View objectView, int objectInt, long objectLong) {

        HomeActivity parentActivity = (HomeActivity) getActivity();

        String selectedItemTypeName = (String) objectView.getTag(R.id.navigation_drawer_item);

        if (TextUtils.isEmpty(selectedItemTypeName)) {
            return;
        }

        // valueOf throws on an unknown name instead of returning null, so the tag must be an exact
        // enum constant name.
        DrawerItem.DrawerItemType selectedItemType = DrawerItem.DrawerItemType.valueOf(selectedItemTypeName);
        if (selectedItemType == null) {
            return;
        }

        analyticsInteractor.loadSelectContentEvent(NavigationListFragment.class, selectedItemType.getAnalyticsLabel());

        ConfigurationWrapper configurationWrapper = EventBusUtils.getConfigurationWrapper();

        switch (selectedItemType) {
            case WallOfMoments:
                // The "about:blank" fallback is not empty, so with no configured URL the entry
                // still navigates or opens a browser.
                String wallOfMomentsUrl = configurationWrapper.get(ConfigType.ConfigKey.UrlWoM).getValue("about:blank");
                if (!TextUtils.isEmpty(wallOfMomentsUrl)) {
                    parentActivity.navigateToFragment(DrawerItem.DrawerItemType.WallOfMoments);
                }
                parentActivity.closeDrawerAndUpdate();
                break;

            case InternetPackages:
                String internetPackagesUrl = configurationWrapper.get(ConfigType.ConfigKey.UrlInternetSite).getValue("about:blank");
                if (!TextUtils.isEmpty(internetPackagesUrl)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(internetPackagesUrl)));
                }
                parentActivity.closeDrawerAndUpdate();
                break;

            case Feedback:
                String feedbackUrl = configurationWrapper.get(ConfigType.ConfigKey.UrlFeedbackSite).getValue("about:blank");
                if (!TextUtils.isEmpty(feedbackUrl)) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(feedbackUrl));
                    analyticsInteractor.loadScreenViewEventFeedBack(NavigationListFragment.class);
                    startActivity(i);
                }
                parentActivity.closeDrawerAndUpdate();
                break;

            // Only the in-app destinations update the highlighted row; URL entries close the
            // drawer without changing the selection.
            default:
                if (mAdapter != null) {
                    mAdapter.setSelectedItemType(selectedItemType);
                }

                parentActivity.navigateToFragment(selectedItemType);
                break;
        }
    }

    @Override
    public ArcaDispatcher onCreateDispatcher(Bundle bundle) {
        return super.onCreateDispatcher(bundle);
    }

    @Override
    public CursorAdapter onCreateAdapter(AdapterView<CursorAdapter> adapterView, Bundle bundle) {
        mAdapter = new NavigationDrawerCursorAdapter(getActivity());
        return mAdapter;
    }

    /**
     * The list adapter is the HeaderViewListAdapter added by addHeaderView, so the cursor adapter
     * is taken from inside it.
     */
    @Override
    public CursorAdapter getCursorAdapter()
    {
        AdapterView mView = getAdapterView();
        if (mView != null)
        {
            return (CursorAdapter)((HeaderViewListAdapter)mView.getAdapter()).getWrappedAdapter();
        }
        return null;
    }

    @Override
    public int getAdapterViewId() {
        return R.id.nav_drawer_list;
    }

    /**
     * Registering as sticky delivers the last OfferCardEvent right away. The avatar view is
     * refreshed each time the fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().registerSticky(this);
        showAvatarView();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public ChangeAvatarManager getChangeAvatarManager() {
        return changeAvatarManager;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        changeAvatarManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request codes owned by the avatar manager are handled here. A cancelled or failed
        // pick cleans up its state instead of uploading.
        if(changeAvatarManager.canHandleActivityResult(requestCode))
        {
            if (resultCode == Activity.RESULT_OK) {
                changeAvatarManager.handleActivityResultWithUpload(requestCode, data);
            } else {
                changeAvatarManager.cleanup();
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads the profile table on the calling thread. With several rows the last one wins, and with
     * no rows every field stays empty.
     */
    public void showAvatarView() {
        TextView tvProfileName = (TextView) headerView.findViewById(R.id.user_profile_name);
        CarnivalAvatar imageView = (CarnivalAvatar) headerView.findViewById(R.id.user_avatar);

        String firstName = "", lastName = "", avatarUrl = "", cabinDeck = "", cabinNumber = "";
        Cursor c = getContext().getContentResolver().query(CarnivalContentProvider.Uris.PROFILE_TABLE, null, null, null, null);
        if (c.moveToFirst()) {
            do {
                firstName = c.getString(c.getColumnIndex("first_name"));
                lastName = c.getString(c.getColumnIndex("last_name"));
                avatarUrl = c.getString(c.getColumnIndex("avatar_url"));
                cabinDeck = c.getString(c.getColumnIndex("loyalty_level"));
                cabinNumber = c.getString(c.getColumnIndex("cabin_number"));
                c.getString(c.getColumnIndex("muster_station"));
            } while (c.moveToNext());
        }
        c.close();
        // Example: "Ana" and "Lopez" give "Ana L." when getInitial returns the first letter.
        String userName = String.format("%s %s.", firstName, StringUtils.getInitial(lastName));
        BindingUtils.setTextView(tvProfileName, userName);
        // Long names get smaller text: 15–16 characters use 22sp, over 16 use 20sp. Shorter names
        // keep the layout size.
        if (userName.length() > 14) {
            if (userName.length() > 16) {
                tvProfileName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else {
                tvProfileName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            }
        }

        mCabinNumber = cabinNumber;

        imageView.showAvatarView(firstName, lastName, avatarUrl, "Travel With", cabinDeck);
    }

    @Override
    public void onEventMainThread(ProfileChangeEvent event) {
        showAvatarView();
    }

    @Override
    public void onEventMainThread(OfferCardEvent event) {
        // action 3 switches back to the profile subtitle; action 1 leaves the subtitle unchanged
        if(event.getAction() == OfferCardEvent.Actions.EVENT_ACTION_NO_OFFERS){
            tvMenuSubtitle.setText(R.string.profile_subtitle_view_profile);
            tvMenuSubtitle.setVisibility(View.VISIBLE);
            isViewProfile = true;
        }

        else if(event.getAction() != OfferCardEvent.Actions.EVENT_ACTION_MARK_VIEWED_OFFERS) {
            tvMenuSubtitle.setText(R.string.profile_subtitle_view_gift_cards);
            tvMenuSubtitle.setVisibility(View.VISIBLE);
            rlClickeableMenuArea.setContentDescription(getString(R.string.profile_subtitle_view_gift_cards));
            isViewProfile = false;

        }

        // The sticky event is removed once handled, so it is not delivered again on the next
        // onStart.
        EventBus.getDefault().removeStickyEvent(OfferCardEvent.class);
    }


}
