package com.belmenia.android.admin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.belmenia.android.R;
import com.belmenia.android.debug.Debug;
import com.belmenia.android.debug.LoginValues;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.network.CarnivalEndpoints;
import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.services.ConnectivityService;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.remote.RetrofitManager;

/**
 * Admin dialog for choosing the server set and base endpoints; accepting rewrites stored endpoints
 * and resets network clients and local databases.
 */
public class ServerAlertDialog
{

    public static void showServerDialog(final Context context, final RetrofitManager retrofitManager, final CclPreferencesManager cclPreferencesManager)
    {
        // set up alert dialog
        View v = LayoutInflater.from(context).inflate(R.layout.endpoint_select_dialog, null);
        final EditText endpointEditText = v.findViewById(R.id.server_select_endpoint);
        final EditText endpointPrecruiseEditText = v.findViewById(R.id.server_select_endpoint_precruise);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.endpoint_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Spinner serverSpinner = v.findViewById(R.id.server_select);
        serverSpinner.setAdapter(adapter);

        serverSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            // The spinner fires onItemSelected once for the programmatic setSelection below;
            // skipping that first call keeps the stored endpoints shown instead of overwriting
            // them with defaults.
            boolean firstTime = true;
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                if (firstTime)
                {
                    firstTime = false;
                    return;
                }

                // Only positions 0 to 4 prefill endpoints; any other position leaves both fields
                // as typed.
                switch (i)
                {
                    case 0: // shoreex
                        endpointEditText.setText(context.getString(R.string.miami_shoreex_endpoint));
                        endpointPrecruiseEditText.setText(context.getString(R.string.miami_shoreex_endpoint_precruise));
                        break;
                    case 1: // targetedmarketing
                        endpointEditText.setText(context.getString(R.string.miami_targetedmarketing_endpoint));
                        endpointPrecruiseEditText.setText(context.getString(R.string.miami_targetedmarketing_endpoint_precruise));
                        break;
                    case 2: // planner
                        endpointEditText.setText(context.getString(R.string.miami_planner_endpoint));
                        endpointPrecruiseEditText.setText(context.getString(R.string.miami_planner_endpoint_precruise));
                        break;
                    case 3: // onship
                        endpointEditText.setText(context.getString(R.string.ship_default_endpoint));
                        endpointPrecruiseEditText.setText(context.getString(R.string.ship_default_endpoint_precruise));
                        break;
                    case 4: // tribalscale server
                        endpointEditText.setText(context.getString(R.string.tribalscale_default_endpoint));
                        endpointPrecruiseEditText.setText(context.getString(R.string.tribalscale_default_endpoint_precruise));
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
        // Must run after the listener is attached, so its first callback is the one swallowed by
        // firstTime.
        setSpinnerSelected(serverSpinner);

        final SwitchCompat musterSwitchCompat = v.findViewById(R.id.enable_trick_to_muster_countdown);
        musterSwitchCompat.setChecked(cclPreferencesManager.forceMusterStationDepartureTimeEnabled());

        // populate selections
        endpointEditText.setText(CarnivalEndpoints.getBaseUrl());
        // Empty when no precruise endpoint was ever saved.
        endpointPrecruiseEditText.setText(CarnivalPreferenceManager.get("endpoint_base_precruise", ""));

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.endpoint_dialog_title)
                .setView(v)
                .setNegativeButton(R.string.cancel_changes, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton(R.string.accept_changes, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        int selectedItemPosition = serverSpinner.getSelectedItemPosition();
                        String endpoint = endpointEditText.getText().toString();
                        String endpointPrecruise = endpointPrecruiseEditText.getText().toString();

                        // The position to ServerSet mapping here matches setSpinnerSelected.
                        // Changing R.array.endpoint_array order requires updating both switches
                        // and setSpinnerSelected.
                        switch (selectedItemPosition)
                        {
                            case 0:
                                LoginValues.setCurrentServerSet(LoginValues.ServerSet.CARNIVAL_SHOREEX_MIAMI, endpoint, endpointPrecruise);
                                break;
                            case 1:
                                LoginValues.setCurrentServerSet(LoginValues.ServerSet.CARNIVAL_TARGETEDMARKETING_MIAMI, endpoint, endpointPrecruise);
                                break;
                            case 2:
                                LoginValues.setCurrentServerSet(LoginValues.ServerSet.CARNIVAL_PLANNER_MIAMI, endpoint, endpointPrecruise);
                                break;
                            case 3:
                                LoginValues.setCurrentServerSet(LoginValues.ServerSet.CARNIVAL_ON_SHIP, endpoint, endpointPrecruise);
                                break;
                            case 4:
                                LoginValues.setCurrentServerSet(LoginValues.ServerSet.TRIBALSCALE_TORONTO, endpoint, endpointPrecruise);
                                break;
                            case 5:
                                LoginValues.setCurrentServerSet(LoginValues.ServerSet.CUSTOM, endpoint, endpointPrecruise);
                                break;
                            case 6:
                                LoginValues.setCurrentServerSet(LoginValues.ServerSet.CARNIVAL_VR_MIAMI, endpoint, endpointPrecruise);
                                break;
                        }
                        // Endpoints are persisted before the clients are rebuilt, so later readers
                        // of these keys see the new values.
                        CarnivalPreferenceManager.put("endpoint_base", endpoint);
                        CarnivalPreferenceManager.put("endpoint_base_precruise", endpointPrecruise);
                        retrofitManager.setEndpoint(endpoint, endpointPrecruise);
                        // Base URL is refreshed from preferences, so this has to follow the puts
                        // above.
                        CarnivalEndpoints.updateBaseUrl();
                        Debug.resetDatabasesAndReinitializeChat(context);
                        ConnectivityService.updateNetworkState(context);
                        // Dropping the cached client forces the next use to build one against the
                        // new base URL.
                        CarnivalRetrofitClient.clearInstance();
                        cclPreferencesManager.setForceMusterStationDepartureTime(musterSwitchCompat.isChecked());

                        dialogInterface.dismiss();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Maps the stored "current_serverset" name to a spinner position; unknown or empty values fall
     * back to position 0.
     */
    private static void setSpinnerSelected(Spinner spinner)
    {
        String currentServerSet = CarnivalPreferenceManager.get("current_serverset", "");
        if(LoginValues.ServerSet.CARNIVAL_SHOREEX_MIAMI.name().equals(currentServerSet))
        {
            spinner.setSelection(0);
        }
        else if(LoginValues.ServerSet.CARNIVAL_TARGETEDMARKETING_MIAMI.name().equals(currentServerSet))
        {
            spinner.setSelection(1);
        }
        else if(LoginValues.ServerSet.CARNIVAL_PLANNER_MIAMI.name().equals(currentServerSet))
        {
            spinner.setSelection(2);
        }
        else if(LoginValues.ServerSet.CARNIVAL_ON_SHIP.name().equals(currentServerSet))
        {
            spinner.setSelection(3);
        }
        else if(LoginValues.ServerSet.TRIBALSCALE_TORONTO.name().equals(currentServerSet))
        {
            spinner.setSelection(4);
        }
        else if(LoginValues.ServerSet.CUSTOM.name().equals(currentServerSet))
        {
            spinner.setSelection(5);
        }
        else if(LoginValues.ServerSet.CARNIVAL_VR_MIAMI.name().equals(currentServerSet))
        {
            spinner.setSelection(6);
        }
        else // default to shoreex miami
        {
            spinner.setSelection(0);
        }
    }
}
