// Stands in for the AppDynamics agent (com.appdynamics.eumagent.runtime), which no registry serves:
// a plain stand-in written from the callers. It records nothing; the listener hooks set the listener.
package com.appdynamics.eumagent.runtime;

import android.content.Context;

/** The agent's settings, made with {@link #builder()}. */
public final class AgentConfiguration {

    /** The application key given to the builder (null when none was given). */
    public final String appKey;
    private final Context mContext;
    private final String mApplicationName;
    private final boolean mScreenshotsEnabled;
    private final boolean mJSAgentInjectionEnabled;
    private final boolean mJSAgentAjaxEnabled;

    private AgentConfiguration(Builder builder) {
        appKey = builder.mAppKey;
        mContext = builder.mContext;
        mApplicationName = builder.mApplicationName;
        mScreenshotsEnabled = builder.mScreenshotsEnabled;
        mJSAgentInjectionEnabled = builder.mJSAgentInjectionEnabled;
        mJSAgentAjaxEnabled = builder.mJSAgentAjaxEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String mAppKey;
        private Context mContext;
        private String mApplicationName;
        private boolean mScreenshotsEnabled;
        private boolean mJSAgentInjectionEnabled;
        private boolean mJSAgentAjaxEnabled;

        private Builder() {
        }

        public Builder withAppKey(String appKey) {
            mAppKey = appKey;
            return this;
        }

        public Builder withContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder withApplicationName(String applicationName) {
            mApplicationName = applicationName;
            return this;
        }

        public Builder withScreenshotsEnabled(boolean enabled) {
            mScreenshotsEnabled = enabled;
            return this;
        }

        public Builder withJSAgentInjectionEnabled(boolean enabled) {
            mJSAgentInjectionEnabled = enabled;
            return this;
        }

        public Builder withJSAgentAjaxEnabled(boolean enabled) {
            mJSAgentAjaxEnabled = enabled;
            return this;
        }

        public AgentConfiguration build() {
            return new AgentConfiguration(this);
        }
    }
}
