/*
 * Binds the hero row of the casino landing list through the presenter, using a real inflated item
 * view, and records every y position the presenter reports to the callback. Binding the same
 * holder twice must report the hero's end only once, and the value must equal the hero image
 * height resource in pixels. Hero data without player card data must hide the card view. Only
 * onVerticalViewPositioned records anything; the other callback methods do nothing.
 */
package com.belmenia.cclcasino;

import static org.junit.Assert.assertEquals;

import com.belmenia.cclcasino.feature.landing.model.CasinoLandingData;
import com.belmenia.cclcasino.feature.landing.ui.adapter.presenter.CasinoLandingPresenterImpl;
import com.belmenia.cclcasino.feature.landing.ui.adapter.viewholder.CasinoHeroLandingViewHolder;
import com.belmenia.cclcasino.feature.landing.ui.callback.CasinoLandingCallback;
import com.squareup.picasso.Picasso;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Hero binding rules of the casino landing list. */
@RunWith(RobolectricTestRunner.class)
public class CasinoLandingPresenterTest {

    /**
     * Collected in order, so a repeated report would show up as a second entry.
     */
    private final List<Integer> positions = new ArrayList<>();

    private final CasinoLandingCallback callback = new CasinoLandingCallback() {
        @Override public void onVerticalViewPositioned(int yAxisPosition) { positions.add(yAxisPosition); }
        @Override public void onOptionCardItemClicked(String platformId, String platformDefaultUrl) { }
        @Override public void updatePlayerCardBottom(int height, Integer topMargin) { }
        @Override public void onEventTitleAreaClicked(String shortDate, List<String> categoriesSelected) { }
        @Override public void onEventCarouselItemClicked(String eventId) { }
        @Override public void navigateToCasinoPlayerInfo() {  }
        @Override public void navigateToCasinoDetailPage(String locationId) { }
        @Override public void navigateToFaqDetailPage(String pfGroupID, String pfTitleKey, String defaultTitle) { }
    };

    private final CasinoLandingPresenterImpl presenter = new CasinoLandingPresenterImpl(
            new Picasso.Builder(RuntimeEnvironment.getApplication()).build(), callback);

    @Test
    public void heroReportsItsEndOnceAndHidesTheCardWithoutPlayer() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Inflated against the parent without attaching it, so the FrameLayout supplies the layout
        // params while the view stays unattached.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ccl_casino_landing_hero_item, parent, false);
        CasinoHeroLandingViewHolder holder = new CasinoHeroLandingViewHolder(itemView);
        // The third argument, the player card data, is null; that is what the card's GONE state is
        // checked against.
        CasinoLandingData hero = new CasinoLandingData.CasinoLandingHeroData("Feeling lucky?", "", null);

        presenter.onBindViewHolder(holder, hero);
        // The second bind of the same holder must not report the position again.
        presenter.onBindViewHolder(holder, hero);

        // The hero image height resource converted to whole pixels, which is the one value the
        // presenter must report.
        int heroHeight = parent.getResources().getDimensionPixelSize(R.dimen.ccl_casino_hero_image_height);
        assertEquals(Collections.singletonList(heroHeight), positions);
        assertEquals(View.GONE, itemView.findViewById(R.id.casino_landing_player_card).getVisibility());
    }
}
