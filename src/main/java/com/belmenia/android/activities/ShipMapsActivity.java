package com.belmenia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belmenia.android.R;
import com.belmenia.android.fragments.CarnivalFragment;
import com.belmenia.android.fragments.MapTabFragment;

public class ShipMapsActivity extends SecondLevelActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ShipMapsActivity.class);
        ((HomeActivity)context).startActivityForResult(intent, 9992);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(R.string.tile_title_ship_maps);
    }

    @Override
    public CarnivalFragment createInnerFragment() {
        return new MapTabFragment();
    }

}
