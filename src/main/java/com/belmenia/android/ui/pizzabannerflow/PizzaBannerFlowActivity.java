/*
 * Holds the flow's fragment, which does all the work. The layout is set from the view binding's
 * root, and the binding itself is not kept.
 */
package com.belmenia.android.ui.pizzabannerflow;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belmenia.android.R;
import com.belmenia.android.databinding.PizzaBannerFlowActivityBinding;

/**
 * Opened from the food delivery banner: checks that food delivery is on, then goes on to the choice
 * of the delivery location.
 */
public class PizzaBannerFlowActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PizzaBannerFlowActivityBinding.inflate(getLayoutInflater()).getRoot());
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment, and adding another would run the check twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.pizza_banner_flow_fragment_container, new PizzaBannerFlowFragment())
                    .commit();
        }
    }
}
