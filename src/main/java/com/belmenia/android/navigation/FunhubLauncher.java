package com.belmenia.android.navigation;

import android.content.UriMatcher;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.common.debug.Logger;

public class FunhubLauncher {

    private static final String TAG = "FunhubLauncher";

    private static final String SCHEME = "funhub";
    
    private final static class ActionType {
        public final static String PROGRAM = "program";
        public final static String SURVEY = "survey";
    }
    
    private final static class Programs {
        public final static String CHEERS = "cheers";
        public final static String BUBBLES = "bubbles";
        public final static String PIXELS = "pixels";
    }
    
    private final static class QueryParams {
        public final static String URL = "url";
    }

    /**
     * Codes must be distinct from each other and from UriMatcher.NO_MATCH, since match() returns
     * NO_MATCH for anything unregistered and that falls to the default branch.
     */
    private final static class UriMatcherCode {
        public final static int PROGRAM_CHEERS = 1;
        public final static int PROGRAM_BUBBLES = 2;
        public final static int PROGRAM_PIXELS = 3;
        public final static int SURVEY = 4;
    }    
    
    private static final UriMatcher sMatcher;
	static {
        sMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        sMatcher.addURI(ActionType.PROGRAM, Programs.CHEERS, UriMatcherCode.PROGRAM_CHEERS);
        sMatcher.addURI(ActionType.PROGRAM, Programs.BUBBLES, UriMatcherCode.PROGRAM_BUBBLES);
        sMatcher.addURI(ActionType.PROGRAM, Programs.PIXELS, UriMatcherCode.PROGRAM_PIXELS);
        sMatcher.addURI(ActionType.SURVEY, null, UriMatcherCode.SURVEY);
	}
	
    /**
     * Attempt to handle interception of 'funhub://' links. If the 'action' uri matches a
     * supported schema entry, the matching method of the given handler is called and its
     * result is returned. Otherwise false is returned.
     *
     * @param fullUri the full 'funhub://' link
     * @param listener handler whose methods are called for matched links
     * @return the handler's result, or false if the link was not handled
     */
    public static boolean handleAction(String fullUri, BaseDeepLinkHandler listener) {
        // Bail if fullUri is null or empty
        if (TextUtils.isEmpty(fullUri)) {
            return false;
        }
        
        // Parsing alone never rejects a string, so the scheme check below is what filters out
        // non-funhub links.
        Uri action = Uri.parse(fullUri);
        
        // Bail if fullUri is not the correct schema
        if (!TextUtils.equals(SCHEME, action.getScheme())) {
            return false;
        }
        
        // Bail if user hasn't created their listener
        if (listener == null) {
            return false;
        }

        // Matching happens only after the scheme check because the matcher ignores the scheme
        // entirely; any scheme with authority "program" would otherwise match.
        final int code = sMatcher.match(action);
        switch (code) {
            case UriMatcherCode.PROGRAM_CHEERS:
                return listener.handleCheers();
            case UriMatcherCode.PROGRAM_BUBBLES:
                return listener.handleBubbles();
            case UriMatcherCode.PROGRAM_PIXELS:
                return listener.handlePixels();
            case UriMatcherCode.SURVEY:
                return handleSurveyDeeplink(action, listener);
            default:
                return false;
        }
    }

    private static boolean handleSurveyDeeplink(Uri action, BaseDeepLinkHandler listener) {
        final String surveyUrl = action.getQueryParameter(QueryParams.URL);
        Logger.d(TAG, "Survey URL: " + surveyUrl);
        // The link may come without a url parameter
        if (TextUtils.isEmpty(surveyUrl)) {
            return false;
        }
        return listener.handleSurvey(surveyUrl);
    }
    
    /**
     * Base class listener for use by calling view. See 'handleAction' for more info on
     * handling the callback calls.
     */
    public static class BaseDeepLinkHandler {
        protected boolean handleCheers() {
            return false;
        }
        protected boolean handleBubbles() {
            return false;
        }
        protected boolean handlePixels() {
            return false;
        }
        protected boolean handleShoreEx() {
            return false;
        }
        protected boolean handleSurvey(String url) {
            return false;
        }
    }
    
}
