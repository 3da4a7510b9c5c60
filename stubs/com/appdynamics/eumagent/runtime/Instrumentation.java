// Stands in for the AppDynamics agent (com.appdynamics.eumagent.runtime), which no registry serves:
// a plain stand-in written from the callers. It records nothing; the listener hooks set the listener.
package com.appdynamics.eumagent.runtime;

/** Starting the agent does nothing here: no data is collected or sent. */
public final class Instrumentation {

    private Instrumentation() {
    }

    public static void start(AgentConfiguration configuration) {
    }
}
