/*
 * Hosts TipFragment in the shared single-fragment layout, passing it the highest tip percentage it
 * was started with. It is opened either directly with a percentage or through the navigator below,
 * which always uses the default.
 */
package com.belmenia.android.ui.tip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belmenia.android.R;
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey;
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver;

import org.jetbrains.annotations.NotNull;

/**
 * Full-screen takeover where the guest adds a tip for the waiter who delivered the food order.
 */
public class TipActivity extends AppCompatActivity {

    /**
     * Key of the percentage extra; the percentage travels as a string and TipFragment parses it.
     */
    private static final String EXTRA_TIP_PERCENTAGE = "tip_percentage";
    /** The highest tip offered, in percent of the order total. */
    private static final String DEFAULT_TIP_PERCENTAGE = "20";

    public static void startTipActivity(@NonNull Context context, @NonNull String tipPercentage) {
        context.startActivity(newIntent(context, tipPercentage));
    }

    /**
     * Shared by the direct start and the navigator, so both build the same intent.
     */
    @NonNull
    private static Intent newIntent(@NonNull Context context, @NonNull String tipPercentage) {
        Intent intent = new Intent(context, TipActivity.class);
        intent.putExtra(EXTRA_TIP_PERCENTAGE, tipPercentage);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_fragment_activity);
        // Only on a fresh start; after recreation the restored fragment keeps its arguments.
        if (savedInstanceState == null) {
            // A missing extra falls back to "20". A present but unparsable string still reaches
            // the fragment, which then treats it as 0.
            String tipPercentage = getIntent().getStringExtra(EXTRA_TIP_PERCENTAGE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_frame, TipFragment.newInstance(
                            tipPercentage != null ? tipPercentage : DEFAULT_TIP_PERCENTAGE))
                    .commit();
        }
    }

    /** Resolves NavigatorIntentKey.PizzaTip (the tip notification of a delivered order). */
    public static class PizzaTipActivityNavigator implements NavigatorIntentResolver<NavigatorIntentKey.PizzaTip> {
        @NotNull
        @Override
        public Intent getIntent(@NotNull Context context, @NotNull NavigatorIntentKey.PizzaTip key) {
            // Nothing from the key is used: the navigator always offers the default highest tip.
            return TipActivity.newIntent(context, DEFAULT_TIP_PERCENTAGE);
        }
    }
}
