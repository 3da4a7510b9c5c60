package com.belmenia.android.di.module

import com.belmenia.android.activities.AcceptContactDialogActivity
import com.belmenia.android.activities.AddContactActivity
import com.belmenia.android.activities.AddToChatActivity
import com.belmenia.android.activities.BetaOptionsActivity
import com.belmenia.android.activities.BoltActivity
import com.belmenia.android.activities.ChatActivity
import com.belmenia.android.activities.ChatPaywallActivity
import com.belmenia.android.activities.CheersAndBubblesActivity
import com.belmenia.android.activities.ClubDetailActivity
import com.belmenia.android.activities.EndOfVoyageActivity
import com.belmenia.android.activities.FolioLoginActivity
import com.belmenia.android.activities.HomeActivity
import com.belmenia.android.activities.ItineraryActivity
import com.belmenia.android.activities.LogoutDialogActivity
import com.belmenia.android.activities.MapActivity
import com.belmenia.android.activities.PixelsActivity
import com.belmenia.android.activities.PizzaMapActivity
import com.belmenia.android.activities.PizzaShipAreaActivity
import com.belmenia.android.activities.PizzaShipMapsConfirmationActivity
import com.belmenia.android.activities.PizzaWhereToDeliverActivity
import com.belmenia.android.activities.PreCruiseOnboardingActivity
import com.belmenia.android.activities.PrecruiseForgotPasswordActivity
import com.belmenia.android.activities.PrecruiseForgotUsernameActivity
import com.belmenia.android.activities.PrecruiseHandOffPromptActivity
import com.belmenia.android.activities.PrecruiseLoginActivity
import com.belmenia.android.activities.PrecruiseSplashScreenActivity
import com.belmenia.android.activities.RulesAndRegulationsActivity
import com.belmenia.android.activities.SailAndSignChargeReceiptActivity
import com.belmenia.android.activities.SailAndSignChargesListActivity
import com.belmenia.android.activities.SailAndSignStatementActivity
import com.belmenia.android.activities.SelfieCameraActivity
import com.belmenia.android.activities.ShipMapsActivity
import com.belmenia.android.activities.ShoreExDetailsActivity
import com.belmenia.android.activities.ShorexActivity
import com.belmenia.android.activities.SinglePurposeActivity
import com.belmenia.android.activities.SpaActivity
import com.belmenia.android.activities.WallOfMomentsActivity
import com.belmenia.android.activities.WeatherActivity
import com.belmenia.android.celebration.CelebrationTakeoverActivity
import com.belmenia.android.celebration.CelebrationTakeoverFragment
import com.belmenia.android.debarkation.banner.di.DebarkationBannerBuilderModule
import com.belmenia.android.debug.NetworkStatusDialogActivity
import com.belmenia.android.di.module.precruise.inbox.InboxBuilderModule
import com.belmenia.android.di.module.precruisehome.PreCruiseBuilderModule
import com.belmenia.android.dialogs.ProgramRulesDialog
import com.belmenia.android.dialogs.TermsAndConditionsDialog
import com.belmenia.android.foregroundserviceeducational.di.ForegroundServiceEducationalBuilderModule
import com.belmenia.android.ui.whatsnew.di.WhatsNewBuilderModule
import com.belmenia.android.foryourinformation.ui.fragment.GoodToKnowDrawerFragment
import com.belmenia.android.fragments.AppSettingsFragment
import com.belmenia.android.fragments.ClubDetailFragment
import com.belmenia.android.fragments.DiningPlaceholderFragment
import com.belmenia.android.fragments.EventCarouselFragment
import com.belmenia.android.fragments.HomePageFragment
import com.belmenia.android.fragments.ItineraryFragment
import com.belmenia.android.fragments.KidsTeensFragment
import com.belmenia.android.fragments.MapDeckListFragment
import com.belmenia.android.fragments.MapListFragment
import com.belmenia.android.fragments.NavigationListFragment
import com.belmenia.android.fragments.OnBoardWelcomeFragment
import com.belmenia.android.fragments.PizzaShipMapsConfirmationFragment
import com.belmenia.android.fragments.PrecruiseHomeCardCheckInAvailableFragment
import com.belmenia.android.fragments.PrecruiseHomeCardCheckInNotAvailableFragment
import com.belmenia.android.fragments.PrecruiseHomeCardNoBookingsFragment
import com.belmenia.android.fragments.PrecruiseHomeFAQFragment
import com.belmenia.android.fragments.PrecruiseHomeOnBoardNotificationFragment
import com.belmenia.android.fragments.PrecruiseLoginOptionsFragment
import com.belmenia.android.fragments.PrecruiseOnboardingMoreFragment
import com.belmenia.android.fragments.PrecruiseOnboardingWelcomeFragment
import com.belmenia.android.fragments.PrecruisePackagesAndDealsFragment
import com.belmenia.android.fragments.PrecruiseWifiInfoFragment
import com.belmenia.android.fragments.RulesAndRegulationsFragment
import com.belmenia.android.fragments.UserProfileFragment
import com.belmenia.android.fragments.WeatherFragment
import com.belmenia.android.fragments.camera.CameraCaptureFragment
import com.belmenia.android.fragments.camera.CameraOverlayFragment
import com.belmenia.android.fragments.camera.CameraReviewFragment
import com.belmenia.android.fragments.pixels.PixelsTnCFragment
import com.belmenia.android.fragments.pixels.PixelsWelcomeFragment
import com.belmenia.android.fragments.pizza.PizzaShipAreaHostFragment
import com.belmenia.android.fragments.pizza.PizzaShipMapsFragment
import com.belmenia.android.fragments.wom.WallOfMomentsFragment
import com.belmenia.android.invitation.activity.InvitationTakeoverActivity
import com.belmenia.android.invitation.fragment.InvitationTakeoverFragment
import com.belmenia.android.modularization.notification.HubAppNotificationNavigationActivity
import com.belmenia.android.ui.accountsummary.AccountFragment
import com.belmenia.android.ui.accountsummary.AllAccountsFragment
import com.belmenia.android.ui.accountsummary.BaseAccountSummaryActivity
import com.belmenia.android.ui.addbooking.AddBookingActivity
import com.belmenia.android.ui.eventdetails.EventDetailBridgeActivity
import com.belmenia.android.ui.organizeraccess.EnterWithBookingNumberActivity
import com.belmenia.android.ui.pizzabannerflow.PizzaBannerFlowActivity
import com.belmenia.android.ui.pizzacabin.PizzaCabinActivity
import com.belmenia.android.ui.pizzacabin.PizzaCabinFragment
import com.belmenia.android.ui.pizzamenu.DrinkMenuActivity
import com.belmenia.android.ui.pizzamenu.DrinkMenuFragment
import com.belmenia.android.ui.pizzamenu.PizzaMenuActivity
import com.belmenia.android.ui.pizzamenu.PizzaMenuFragment
import com.belmenia.android.ui.pizzaorder.OrderPageActivity
import com.belmenia.android.ui.pizzaorder.OrderPageFragment
import com.belmenia.android.ui.pizzaorderstatus.PizzaOrderStatusActivity
import com.belmenia.android.ui.pizzaorderstatus.PizzaOrderStatusFragment
import com.belmenia.android.ui.pizzaselfie.PizzaSelfieTakeoverFragment
import com.belmenia.android.ui.sharecountdown.ShareCountdownActivity
import com.belmenia.android.ui.signup.SignupActivity
import com.belmenia.android.ui.statement.StatementActivity
import com.belmenia.android.ui.tip.TipActivity
import com.belmenia.android.ui.tip.TipFragment
import com.belmenia.android.ui.transactiondetails.TransactionDetailsActivity
import com.belmenia.cclcasino.di.module.CasinoBuilderModule
import com.belmenia.cclchat.di.module.ChatBuilderModule
import com.belmenia.cclcommonfeature.di.module.OldNotificationBuilderModule
import com.belmenia.cclcommonfeature.di.module.lifecycle.LifecycleBuilderModule
import com.belmenia.cclcommonfeature.di.module.lifecycle.expandablecard.ExpandableCardBuilderModule
import com.belmenia.ccldelivery.di.module.DeliveryBuilderModule
import com.belmenia.ccldining.callbacks.CclDiningPagesSource
import com.belmenia.ccldining.di.module.DiningBuilderModule
import com.belmenia.cclevent.di.module.EventBuilderModule
import com.belmenia.cclloyalty.di.module.LoyaltyBuilderModule
import com.belmenia.cclmuster.di.MusterBuilderModule
import com.belmenia.cclnotification.di.module.NotificationBuilderModule
import com.belmenia.cclopentimes.di.module.OpenTimeBuilderModule
import com.belmenia.cclspa.di.module.SpaBuilderModule
import com.belmenia.cclvirtualqueue.di.module.VirtualQueueBuilderModule

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each included module contributes its own injector bindings into the same multibound map as the
 * methods below. The order of this list does not matter to Dagger, but one Android type bound by
 * two of these modules, or by one of them and a method here, is a duplicate map key and fails the
 * build. Check the feature modules before adding a binding here for a type that lives in one of
 * those packages.
 */
@Module(
    includes = [
        OpenTimeBuilderModule::class,
        EventBuilderModule::class,
        DiningBuilderModule::class,
        SpaBuilderModule::class,
        MusterBuilderModule::class,
        DeliveryBuilderModule::class,
        LoyaltyBuilderModule::class,
        VirtualQueueBuilderModule::class,
        CasinoBuilderModule::class,
        OldNotificationBuilderModule::class,
        NotificationBuilderModule::class,
        LifecycleBuilderModule::class,
        ExpandableCardBuilderModule::class,
        ForYourInformationModule::class,
        HubappDomainModule::class,
        HubAppPresentationModule::class,
        ForegroundServiceEducationalBuilderModule::class,
        WhatsNewBuilderModule::class,
        DebarkationBannerBuilderModule::class,
        PreCruiseBuilderModule::class,
        InboxBuilderModule::class,
        ChatBuilderModule::class
    ]
)
/**
 * Every method below makes Dagger generate a subcomponent for one activity or fragment and
 * register its factory under that class. A type that calls AndroidInjection or extends a Dagger
 * base class without an entry here, or in an included module, fails at runtime when it is
 * injected, not at compile time. Only the return type counts. The method name is never read, so a
 * name that differs from its class, like the add booking binding, is harmless.
 */
abstract class BuilderModule {


    /**
     * No modules are listed, so this subcomponent only sees bindings from the parent graph. The
     * same holds for every method in this class. A type that needs a binding of its own must list
     * a module in the annotation.
     */
    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseSplashScreenActivity(): PrecruiseSplashScreenActivity

    /**
     * Empty parentheses and a bare annotation are the same to Dagger. Both mean no extra modules
     * and no scope.
     */
    @ContributesAndroidInjector()
    internal abstract fun bindBaseAccountSummaryActivity(): BaseAccountSummaryActivity

    /**
     * Fragments are bound at this level rather than inside an activity's subcomponent. Their
     * injectors therefore cannot reach anything that only an activity subcomponent provides.
     * Moving one under an activity changes what it can inject.
     */
    @ContributesAndroidInjector()
    internal abstract fun bindAccountFragment(): AccountFragment

    @ContributesAndroidInjector()
    internal abstract fun bindAllAccountsFragment(): AllAccountsFragment

    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseLoginActivity(): PrecruiseLoginActivity

    /**
     * Named for the precruise flow, but the key is AddBookingActivity itself. Any screen that
     * injects that class goes through this one binding.
     */
    @ContributesAndroidInjector()
    internal abstract fun bindPrecruiseAddBookingActivity(): AddBookingActivity

    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseWifiInfoFragment(): PrecruiseWifiInfoFragment

    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseLoginOptionsFragment(): PrecruiseLoginOptionsFragment

    // precruiseOnBoarding
    @ContributesAndroidInjector
    internal abstract fun bindPreCruiseOnboardingActivity(): PreCruiseOnboardingActivity

    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseOnboardingWelcomeFragment(): PrecruiseOnboardingWelcomeFragment

    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseOnboardingMoreFragment(): PrecruiseOnboardingMoreFragment

    @ContributesAndroidInjector()
    internal abstract fun bindUserProfileFragment(): UserProfileFragment

    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseForgotPasswordActivity(): PrecruiseForgotPasswordActivity

    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseForgotUsernameActivity(): PrecruiseForgotUsernameActivity

    // Precruise Home
    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseHomeCardNoBookingsFragment(): PrecruiseHomeCardNoBookingsFragment

    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseHomeCardCheckInNotAvailableFragment(): PrecruiseHomeCardCheckInNotAvailableFragment

    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseHomeCardCheckinAvailableFragment(): PrecruiseHomeCardCheckInAvailableFragment

    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseHomeOnBoardNotificationFragment(): PrecruiseHomeOnBoardNotificationFragment

    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseHomeFAQFragment(): PrecruiseHomeFAQFragment



    /**
     * No scope annotation is given. If the activity or fragment asks for a binding scoped to
     * anything other than the parent component's scope, the generated subcomponent fails to
     * compile.
     */
    @ContributesAndroidInjector()
    internal abstract fun bindWallOfMomentsActivity(): WallOfMomentsActivity

    @ContributesAndroidInjector()
    internal abstract fun bindWallOfMomentsFragment(): WallOfMomentsFragment

    /**
     * The returned type must be a concrete class, not an interface or a generic type. Dagger keys
     * the injector on the exact runtime class, so a subclass of ShareCountdownActivity is not
     * covered by this entry.
     */
    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseShareCountdownActivity(): ShareCountdownActivity

    @ContributesAndroidInjector
    internal abstract fun bindHomePageFragment(): HomePageFragment

    @ContributesAndroidInjector
    internal abstract fun bindPackagesAndDealsFragment(): PrecruisePackagesAndDealsFragment

    @ContributesAndroidInjector
    internal abstract fun bindEventDetailBridgeActivity(): EventDetailBridgeActivity

    @ContributesAndroidInjector
    internal abstract fun bindItineraryFragment(): ItineraryFragment

    @ContributesAndroidInjector
    internal abstract fun bindEventCarouselFragment(): EventCarouselFragment


    @ContributesAndroidInjector
    internal abstract fun bindEnterWithBookingNumberActivity(): EnterWithBookingNumberActivity

    @ContributesAndroidInjector()
    internal abstract fun bindAddContactActivity(): AddContactActivity

    @ContributesAndroidInjector()
    internal abstract fun bindInvitationTakeoverActivity(): InvitationTakeoverActivity

    @ContributesAndroidInjector()
    internal abstract fun bindInvitationTakeoverFragment(): InvitationTakeoverFragment

    // Setting
    @ContributesAndroidInjector
    internal abstract fun bindAppSettingsFragment(): AppSettingsFragment

    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseHandOffPromptActivity(): PrecruiseHandOffPromptActivity

    @ContributesAndroidInjector
    internal abstract fun bindAddToChatActivity(): AddToChatActivity

    @ContributesAndroidInjector
    internal abstract fun bindShipsMapActivity(): ShipMapsActivity

    /**
     * The pizza screens are registered one by one. Each host activity and each fragment it shows
     * needs its own entry. Adding a new fragment to one of these flows without a matching method
     * here breaks its injection.
     */
    @ContributesAndroidInjector
    internal abstract fun bindPizzaShipMapsFragment(): PizzaShipMapsFragment

    @ContributesAndroidInjector
    internal abstract fun bindRulesAndRegulationsFragment(): RulesAndRegulationsFragment

    @ContributesAndroidInjector
    internal abstract fun bindRulesAndRegulationsActivity(): RulesAndRegulationsActivity

    @ContributesAndroidInjector
    internal abstract fun bindPizzaShipMapsConfirmationFragment(): PizzaShipMapsConfirmationFragment

    @ContributesAndroidInjector
    internal abstract fun bindPizzaShipMapsConfirmationActivity(): PizzaShipMapsConfirmationActivity

    @ContributesAndroidInjector()
    internal abstract fun bindPizzaWhereToDeliverActivity(): PizzaWhereToDeliverActivity

    @ContributesAndroidInjector
    internal abstract fun bindPizzaOrderStatusActivity(): PizzaOrderStatusActivity

    @ContributesAndroidInjector
    internal abstract fun bindPizzaOrderStatusFragment(): PizzaOrderStatusFragment

    @ContributesAndroidInjector
    internal abstract fun bindPizzaSelfieTakeoverFragment(): PizzaSelfieTakeoverFragment

    @ContributesAndroidInjector()
    internal abstract fun bindPizzaShipAreaActivity(): PizzaShipAreaActivity

    @ContributesAndroidInjector()
    internal abstract fun bindPizzaShipAreaHostFragment(): PizzaShipAreaHostFragment

    @ContributesAndroidInjector()
    internal abstract fun bindPizzaMapActivity(): PizzaMapActivity

    @ContributesAndroidInjector
    internal abstract fun bindPizzaBannerFlowActivity(): PizzaBannerFlowActivity

    // Shorex
    @ContributesAndroidInjector
    internal abstract fun bindShorexActivity(): ShorexActivity

    @ContributesAndroidInjector
    internal abstract fun bindShoreExDetailsActivity(): ShoreExDetailsActivity

    /**
     * A new subcomponent, and a fresh set of unscoped objects, is created every time one of these
     * fragments is injected. State kept in unscoped dependencies does not survive recreation.
     */
    @ContributesAndroidInjector()
    internal abstract fun bindNavigationListFragment(): NavigationListFragment

    @ContributesAndroidInjector()
    internal abstract fun bindMapListFragment(): MapListFragment

    @ContributesAndroidInjector()
    internal abstract fun bindMapActivity(): MapActivity

    @ContributesAndroidInjector()
    internal abstract fun bindMapDeckListFragment(): MapDeckListFragment

    @ContributesAndroidInjector
    internal abstract fun bindPixelsActivity(): PixelsActivity

    @ContributesAndroidInjector
    internal abstract fun bindPixelsTnCFragment(): PixelsTnCFragment

    @ContributesAndroidInjector()
    internal abstract fun bindPixelsWelcomeFragment(): PixelsWelcomeFragment

    @ContributesAndroidInjector
    internal abstract fun bindWeatherActivity(): WeatherActivity

    @ContributesAndroidInjector
    internal abstract fun bindDrinkMenuActivity(): DrinkMenuActivity

    @ContributesAndroidInjector
    internal abstract fun bindDrinkMenuFragment(): DrinkMenuFragment


    @ContributesAndroidInjector()
    internal abstract fun bindPizzaCabinActivity(): PizzaCabinActivity

    @ContributesAndroidInjector
    internal abstract fun bindPizzaCabinFragment(): PizzaCabinFragment

    @ContributesAndroidInjector
    internal abstract fun bindItineraryActivity(): ItineraryActivity

    @ContributesAndroidInjector
    internal abstract fun bindSpaActivity(): SpaActivity

    @ContributesAndroidInjector
    internal abstract fun bindClubDetailActivity(): ClubDetailActivity

    @ContributesAndroidInjector
    internal abstract fun bindClubDetailFragment(): ClubDetailFragment

    @ContributesAndroidInjector
    internal abstract fun bindWeatherFragment(): WeatherFragment

    /**
     * Dialog types are injected the same way as fragments. This entry only helps if the dialog
     * itself calls the injector, usually from its attach step.
     */
    @ContributesAndroidInjector
    internal abstract fun bindProgramRulesDialog(): ProgramRulesDialog

    @ContributesAndroidInjector()
    internal abstract fun bindTipActivity(): TipActivity

    @ContributesAndroidInjector
    internal abstract fun bindTipFragment(): TipFragment

    @ContributesAndroidInjector
    internal abstract fun bindLogoutDialogActivity(): LogoutDialogActivity

    @ContributesAndroidInjector
    internal abstract fun bindTermsAndConditionsDialog(): TermsAndConditionsDialog

    /**
     * This key is the exact class HomeActivity. Subclasses or aliases of the home screen need
     * their own entries.
     */
    @ContributesAndroidInjector
    internal abstract fun bindHomeActivity(): HomeActivity

    @ContributesAndroidInjector
    internal abstract fun bindTransactionDetailsActivity(): TransactionDetailsActivity

    @ContributesAndroidInjector
    internal abstract fun bindStatementActivity(): StatementActivity

    @ContributesAndroidInjector
    internal abstract fun bindSailAndSignStatementActivity(): SailAndSignStatementActivity

    @ContributesAndroidInjector
    internal abstract fun bindSailAndSignChargeReceiptActivity(): SailAndSignChargeReceiptActivity

    @ContributesAndroidInjector
    internal abstract fun bindSailAndSignChargesListActivity(): SailAndSignChargesListActivity

    @ContributesAndroidInjector
    internal abstract fun bindSelfieCameraActivity(): SelfieCameraActivity

    /**
     * The three camera fragments are bound separately from SelfieCameraActivity. None of them
     * receives objects provided only for that activity.
     */
    @ContributesAndroidInjector()
    internal abstract fun bindCameraCameraReviewFragment(): CameraReviewFragment

    @ContributesAndroidInjector()
    internal abstract fun bindCameraCaptureFragment(): CameraCaptureFragment

    @ContributesAndroidInjector()
    internal abstract fun bindCameraOverlayFragment(): CameraOverlayFragment

    @ContributesAndroidInjector()
    internal abstract fun bindOrderPageActivity(): OrderPageActivity

    @ContributesAndroidInjector()
    internal abstract fun bindPizzaMenuActivity(): PizzaMenuActivity

    @ContributesAndroidInjector()
    internal abstract fun bindEndOfVoyageActivity(): EndOfVoyageActivity

    @ContributesAndroidInjector
    internal abstract fun bindPizzaMenuFragment(): PizzaMenuFragment

    @ContributesAndroidInjector
    internal abstract fun bindOrderPageFragment(): OrderPageFragment

    @ContributesAndroidInjector
    internal abstract fun bindSignupActivity(): SignupActivity

    @ContributesAndroidInjector
    internal abstract fun bindKidsTeensFragment(): KidsTeensFragment

    @ContributesAndroidInjector
    internal abstract fun bindCheersAndBubblesActivity(): CheersAndBubblesActivity

    @ContributesAndroidInjector
    internal abstract fun bindBoltActivity(): BoltActivity

    @ContributesAndroidInjector
    internal abstract fun bindFolioLoginActivity(): FolioLoginActivity

    @ContributesAndroidInjector
    internal abstract fun bindCelebrationTakeoverFragment(): CelebrationTakeoverFragment

    @ContributesAndroidInjector
    internal abstract fun bindCelebrationTakeoverActivity(): CelebrationTakeoverActivity

    @ContributesAndroidInjector
    internal abstract fun bindOnBoardWelcomeFragment(): OnBoardWelcomeFragment

    @ContributesAndroidInjector
    internal abstract fun bindGoodToKnowDrawerFragment(): GoodToKnowDrawerFragment

    /**
     * This sits with the production bindings, so the debug dialog's injector is part of every
     * build that uses this module.
     */
    @ContributesAndroidInjector
    internal abstract fun bindNetworkStatusDialogActivity(): NetworkStatusDialogActivity

    @ContributesAndroidInjector
    internal abstract fun bindChatActivity(): ChatActivity

    @ContributesAndroidInjector
    internal abstract fun bindAcceptContactDialogActivity(): AcceptContactDialogActivity

    @ContributesAndroidInjector
    internal abstract fun bindChatPaywallActivity(): ChatPaywallActivity

    @ContributesAndroidInjector
    internal abstract fun bindSinglePurposeActivity(): SinglePurposeActivity

    @ContributesAndroidInjector
    internal abstract fun bindBetaOptionsActivity(): BetaOptionsActivity

    /**
     * The method name gives the class only as it stands. Removing it leaves that activity without
     * an injector factory. Any path that starts it will then throw when it injects, even though
     * the build still passes.
     */
    @ContributesAndroidInjector
    internal abstract fun bindHubAppNotificationNavigationActivity(): HubAppNotificationNavigationActivity

    /** The dining screen's pages are filled as the drawer's Food & Drinks fills them. */
    @Binds
    abstract fun bindDiningPagesSource(source: DiningPlaceholderFragment): CclDiningPagesSource

}
