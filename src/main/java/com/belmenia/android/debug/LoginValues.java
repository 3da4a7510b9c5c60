package com.belmenia.android.debug;

import android.content.Context;

import com.belmenia.android.BuildConfig;
import com.belmenia.android.R;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.modularization.integration.RepositoryManager;
import com.belmenia.android.network.CarnivalEndpoints;

/**
 * Holds our login variables
 */
public class LoginValues {

    /**
     * Fixed at class load from the build configuration, so every default below depends on the
     * build variant and cannot change at runtime.
     */
    private static final ServerSet DEFAULT_SERVERSET;

    private static final String TAG = "LoginValues";

    // config default serverset
    static {

        DEFAULT_SERVERSET = BuildConfig.DEFAULT_SERVERSET;
    }

    public enum ServerSet {
        CARNIVAL_SHOREEX_MIAMI,
        CARNIVAL_TARGETEDMARKETING_MIAMI,
        CARNIVAL_PLANNER_MIAMI,
        CARNIVAL_QA_MIAMI,
        CARNIVAL_VR_MIAMI,
        PIVOTAL_TORONTO,
        OFF_SHORE_ON_SHIP,
        CARNIVAL_ON_SHIP,
        GLOBANT_MVD,
        TRIBALSCALE_TORONTO,
        CUSTOM,
        CARNIVAL_AUSTRALIA_PRECRUISE,
        CARNIVAL_DINING
    }

    public static void setCurrentServerSet(String endpointBase, String endpointBasePrecruise) {
        setCurrentServerSet(DEFAULT_SERVERSET, endpointBase, endpointBasePrecruise);
    }

    /**
     * Persists the set name and both base URLs before pushing them into the live Retrofit manager
     * and the endpoint helper, so later reads of the stored values match what the network layer is
     * using.
     */
    public static void setCurrentServerSet(ServerSet serverSet, String endpointBase, String endpointBasePrecruise) {
        CarnivalPreferenceManager.put("current_serverset", serverSet.name());

        // The endpoint is concatenated into the format string, so a '%' in a URL is read as a
        // format specifier and can throw.
        ShieldedExceptions.Log.i(TAG, String.format("Setting server endpoint: " + endpointBase));
        ShieldedExceptions.Log.i(TAG, String.format("Setting server endpoint for precruise: " + endpointBasePrecruise));

        CarnivalPreferenceManager.put("endpoint_base", endpointBase);
        CarnivalPreferenceManager.put("endpoint_base_precruise", endpointBasePrecruise);
        RepositoryManager.INSTANCE.getRetrofitManager().setEndpoint(endpointBase, endpointBasePrecruise);
        CarnivalEndpoints.updateBaseUrl();
    }

    /**
     * Returns the stored server set, or the build default if nothing was saved yet.
     */
    public static ServerSet getCurrentServerSet() {
        final String serverSetName = CarnivalPreferenceManager.get("current_serverset", DEFAULT_SERVERSET.name());

        ServerSet sset;
        // A stored name that is no longer an enum constant, for example after a constant is
        // renamed or removed, makes valueOf throw. The catch then falls back to CARNIVAL_ON_SHIP
        // rather than the build default.
        try {
            sset = ServerSet.valueOf(serverSetName);
        } catch (Exception exception) {
            sset = ServerSet.CARNIVAL_ON_SHIP;
        }

        return sset;
    }

    /**
     * Maps the build default server set to its main endpoint string resource. PIVOTAL_TORONTO and
     * CUSTOM have no case here, so a build defaulting to either throws IllegalStateException. Any
     * new constant also needs a case in this switch.
     */
    public static String getDefaultEndpoint(Context context) {

        String endpoint;

        switch (DEFAULT_SERVERSET) {
            case CARNIVAL_SHOREEX_MIAMI:
                endpoint = context.getString(R.string.miami_shoreex_endpoint);
                break;
            case CARNIVAL_TARGETEDMARKETING_MIAMI:
                endpoint = context.getString(R.string.miami_targetedmarketing_endpoint);
                break;
            case CARNIVAL_PLANNER_MIAMI:
                endpoint = context.getString(R.string.miami_planner_endpoint);
                break;

            case CARNIVAL_QA_MIAMI:
                endpoint = context.getString(R.string.miami_qa_endpoint);
                break;

            case CARNIVAL_VR_MIAMI:
                endpoint = context.getString(R.string.miami_vr_endpoint);
                break;
            case OFF_SHORE_ON_SHIP:
                endpoint = context.getString(R.string.off_shore_ship_default_endpoint);
                break;
            case CARNIVAL_ON_SHIP:
                endpoint = context.getString(R.string.ship_default_endpoint);
                break;
            case GLOBANT_MVD:
                endpoint = context.getString(R.string.miami_leviathan_endpoint);
                break;

            case TRIBALSCALE_TORONTO:
                endpoint = context.getString(R.string.tribalscale_default_endpoint);
                break;
            case CARNIVAL_DINING:
                endpoint = context.getString(R.string.globant_default_endpoint);
                break;
            // Reuses the Miami shore excursion endpoint. Only the precruise endpoint differs for
            // this set.
            case CARNIVAL_AUSTRALIA_PRECRUISE: // Australia is using Miami Endpoint
                endpoint = context.getString(R.string.miami_shoreex_endpoint);
                break;
            default:
                throw new IllegalStateException("No endpoint defined");
        }

        ShieldedExceptions.Log.d(TAG, String.format("First initialization; initializing endpoint to (%s): %s", LoginValues.DEFAULT_SERVERSET.name(), endpoint));
        return endpoint;
    }

    /**
     * @return true if the default set is a production environment.
     */
    public static boolean isPreCruiseProdEnvironment() {
        // Only the two on-ship sets count as production here. All other sets, including CUSTOM,
        // return false.
        return DEFAULT_SERVERSET == ServerSet.OFF_SHORE_ON_SHIP || DEFAULT_SERVERSET == ServerSet.CARNIVAL_ON_SHIP;
    }

    /**
     * Precruise counterpart of getDefaultEndpoint, with the same missing cases and the same throw.
     * Several sets share resources: OFF_SHORE_ON_SHIP and CARNIVAL_ON_SHIP use the same ship
     * resource, and CARNIVAL_VR_MIAMI uses the QA one.
     */
    public static String getDefaultPrecruiseEndpoint(Context context) {

        String endpoint;


        switch (DEFAULT_SERVERSET) {
            case CARNIVAL_SHOREEX_MIAMI:
                endpoint = context.getString(R.string.miami_shoreex_endpoint_precruise);
                break;
            case CARNIVAL_TARGETEDMARKETING_MIAMI:
                endpoint = context.getString(R.string.miami_targetedmarketing_endpoint_precruise);
                break;
            case CARNIVAL_PLANNER_MIAMI:
                endpoint = context.getString(R.string.miami_planner_endpoint_precruise);
                break;

            case CARNIVAL_QA_MIAMI:
                endpoint = context.getString(R.string.miami_qa_endpoint_precruise);
                break;

            case CARNIVAL_VR_MIAMI:
                endpoint = context.getString(R.string.miami_qa_endpoint_precruise); //todo: there aren't endpoints preC in VR?
                break;
            case OFF_SHORE_ON_SHIP:
                endpoint = context.getString(R.string.ship_default_endpoint_precruise);
                break;
            case CARNIVAL_ON_SHIP:
                endpoint = context.getString(R.string.ship_default_endpoint_precruise);
                break;
            case GLOBANT_MVD:
                endpoint = context.getString(R.string.ship_non_prod_endpoint_precruise);
                break;

            case TRIBALSCALE_TORONTO:
                endpoint = context.getString(R.string.tribalscale_default_endpoint_precruise);
                break;
            case CARNIVAL_DINING:
                endpoint = context.getString(R.string.globant_default_endpoint_precruise);
                break;
            case CARNIVAL_AUSTRALIA_PRECRUISE:
                endpoint = context.getString(R.string.australia_precruise_endpoint);
                break;
            default:
                throw new IllegalStateException("No endpoint defined");
        }

        ShieldedExceptions.Log.d(TAG, String.format("First initialization; initializing endpoint to (%s): %s", LoginValues.DEFAULT_SERVERSET.name(), endpoint));
        return endpoint;
    }
}
