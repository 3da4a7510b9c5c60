/*
 * Runs the select-guests activity with a real view model, interactor, helper and mapper over a
 * fake repository. It checks the rendered header and guest rows, the select-all checkbox, the
 * error layout when the result carries an exception, and the order of states the view model emits.
 * A map of injectors fills the activity and the fragment for each test. Data arrives only after
 * the main looper is idled, because the fake repository suspends once.
 */
package com.belmenia.cclchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.belmenia.cclchat.feature.selectguests.domain.helper.SelectGuestsInteractorHelperImpl;
import com.belmenia.cclchat.feature.selectguests.domain.interactor.SelectGuestsInteractor;
import com.belmenia.cclchat.feature.selectguests.domain.interactor.SelectGuestsInteractorImpl;
import com.belmenia.cclchat.feature.selectguests.domain.mapper.SelectGuestsMapperImpl;
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsState;
import com.belmenia.cclchat.feature.selectguests.ui.fragment.SelectGuestsFragment;
import com.belmenia.cclchat.feature.selectguests.viewmodel.SelectGuestsViewModelImpl;
import com.belmenia.cclcore.local.model.chat.LinkedGuestsEntity;
import com.belmenia.cclcore.local.model.chat.LinkedGuestsEntity.LinkedGuestItem;
import com.belmenia.cclcore.manager.repository.model.CoreResult;
import com.belmenia.cclstyle.component.descriptioncheckbox.view.CclDescriptionCheckboxView;
import com.belmenia.cclutil.di.module.ViewModelFactory;
import com.belmenia.android.FeatureScreenInjection;
import com.belmenia.cclchat.feature.selectguests.ui.activity.SelectGuestsActivity;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The select-guests screen and the state its view model goes through. */
@RunWith(RobolectricTestRunner.class)
public class SelectGuestsScreenTest {

    /**
     * Kept so that tests can look up toolbar views on the activity that showScreen built.
     */
    private SelectGuestsActivity activity;

    /**
     * The expected rows show that the fourth argument marks chat as already purchased and the
     * fifth marks the current guest: the first guest is disabled, and the third appears as "You".
     */
    private static final LinkedGuestsEntity PARTY = new LinkedGuestsEntity(Arrays.asList(
            new LinkedGuestItem("c1", "ANNA SMITH", "", true, false),
            new LinkedGuestItem("c2", "JOHN DOE", "", false, false),
            new LinkedGuestItem("c3", "PAT LEE", "", false, true)));

    /**
     * A fresh interactor for each test, wired to the empty fake product feature manager, so that
     * the linked-guests result is the only input that varies.
     */
    private SelectGuestsInteractor interactor(CoreResult<LinkedGuestsEntity> linkedGuests) {
        return new SelectGuestsInteractorImpl(new FakeChatProductFeatureManager(),
                new SelectGuestsInteractorHelperImpl(new SelectGuestsMapperImpl(RuntimeEnvironment.getApplication())),
                new FakeChatRepository(linkedGuests));
    }


    private View showScreen(SelectGuestsInteractor interactor) {
        // Injectors are keyed by screen class. The activity needs nothing, while the fragment gets
        // an image loader and a view model factory that builds the view model around the given
        // interactor.
        Map<Class<?>, Function1<Object, Unit>> screens = new HashMap<>();
        screens.put(SelectGuestsActivity.class, instance -> Unit.INSTANCE);
        screens.put(SelectGuestsFragment.class, instance -> {
            SelectGuestsFragment fragment = (SelectGuestsFragment) instance;
            fragment.viewModelFactory = new ViewModelFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(
                    SelectGuestsViewModelImpl.class, () -> new SelectGuestsViewModelImpl(interactor)));
            fragment.picasso = new Picasso.Builder(RuntimeEnvironment.getApplication()).build();
            return Unit.INSTANCE;
        });
        FeatureScreenInjection.install(Collections.<String, String>emptyMap(), screens);
        activity = Robolectric.buildActivity(SelectGuestsActivity.class).setup().get();
        // Idling lets the suspended repository read complete and the list be drawn before the
        // fragment's view is returned.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment sits in the toolbar activity's container, whose id comes from the style
        // module's resources.
        return activity.getSupportFragmentManager()
                .findFragmentById(com.belmenia.cclstyle.R.id.activity_toolbar_container).requireView();
    }

    /**
     * Reads one view per guest row. A checkbox becomes "checked" or "-", followed by " disabled"
     * when it can't be changed, so an unchecked disabled box gives "- disabled". Any other view
     * must be a text view and gives its text.
     */
    private static List<String> rows(View screen, int id) {
        LinearLayout list = screen.findViewById(R.id.select_guests_guest_list);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(id);
            values.add(row instanceof CheckBox
                    ? (((CheckBox) row).isChecked() ? "checked" : "-") + (row.isEnabled() ? "" : " disabled")
                    : ((TextView) row).getText().toString());
        }
        return values;
    }

    @Test
    public void partyIsListedAndSelectAllSelectsOnlyGuestsWithoutChat() {
        View screen = showScreen(interactor(new CoreResult<>(null, PARTY)));

        assertEquals(activity.getString(R.string.ccl_chat_select_guests_toolbar_title_text), ((TextView) activity.findViewById(com.belmenia.cclstyle.R.id.ccl_toolbar_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(com.belmenia.cclstyle.R.id.ccl_toolbar_chat_icon).getVisibility());
        assertEquals("Who gets chat?", ((TextView) screen.findViewById(R.id.select_guests_header_title_text)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.select_guests_loading_container).getVisibility());
        int name = com.belmenia.cclstyle.R.id.ccl_guest_list_item_name;
        int checkbox = com.belmenia.cclstyle.R.id.ccl_guest_list_item_checkbox;
        // The current guest comes first, then the guest without chat, and the guest who already
        // has chat comes last, although the party lists them in the opposite order; each row joins
        // the first and last name.
        assertEquals(Arrays.asList("You", "John Doe", "Anna Smith"), rows(screen, name));
        // Only the current guest starts checked, and the guest who already has chat can't be
        // checked.
        assertEquals(Arrays.asList("checked", "-", "- disabled"), rows(screen, checkbox));

        // The first child of this view is its check box; checking it selects every enabled row but
        // leaves the disabled row unchecked.
        CclDescriptionCheckboxView selectAll = screen.findViewById(R.id.select_guests_description_checkbox);
        ((CheckBox) selectAll.getChildAt(0)).setChecked(true);
        assertEquals(Arrays.asList("checked", "checked", "- disabled"), rows(screen, checkbox));
        ((CheckBox) selectAll.getChildAt(0)).setChecked(false);
        // Unchecking select-all clears every enabled row, including the current guest's initial
        // check.
        assertEquals(Arrays.asList("-", "-", "- disabled"), rows(screen, checkbox));
    }

    @Test
    public void outdatedPartyShowsTheErrorInsteadOfTheList() {
        // A result that holds both an exception and data counts as a failure: the error view shows
        // and the list's scroll view is hidden.
        View screen = showScreen(interactor(new CoreResult<>(new IOException("offline"), PARTY)));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.select_guests_error_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.select_guests_scroll_view).getVisibility());
    }

    @Test
    public void loadingIsShownUntilTheDataArrives() {
        // The view model is built directly, without a screen, so that its emitted states can be
        // collected in order.
        SelectGuestsViewModelImpl viewModel = new SelectGuestsViewModelImpl(interactor(new CoreResult<>(null, PARTY)));
        List<Object> states = new ArrayList<>();
        viewModel.getState().observeForever(states::add);

        viewModel.loadData();
        // Because the repository suspends once, the data and the hide-loading state arrive only
        // after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        // The test expects exactly three states, in this order: loading shown, data ready, loading
        // hidden; an extra or missing state fails here.
        assertEquals(3, states.size());
        assertEquals(SelectGuestsState.ShowLoading.INSTANCE, states.get(0));
        assertTrue(states.get(1) instanceof SelectGuestsState.OnDataReady);
        assertEquals(SelectGuestsState.HideLoading.INSTANCE, states.get(2));
    }
}
