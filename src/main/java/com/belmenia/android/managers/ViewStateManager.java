package com.belmenia.android.managers;

import java.util.Map;

/**
 * Class to handle the state between views, also executes a callback when
 * the state changes
 */
public class ViewStateManager {
    /**
     * name() matches Enum.name(), so an enum can implement this interface without extra code.
     */
    public interface ViewState {
        String name();
    }

    private Map<ViewState, StateHandler> mStateMap;
    private ViewState mCurrentState;

    public ViewStateManager(Map<ViewState, StateHandler> stateMap) {
        mStateMap = stateMap;
    }

    public ViewState getCurrentState() {
        return mCurrentState;
    }

    /**
     * To call to change state
     *
     * @param state state object
     */
    public boolean goToState(ViewState state) {
        //check if state is valid
        if (state == null || state == this.mCurrentState) {
            // Going to the current state again does nothing, so its handler won't run twice.
            return false;
        }

        if (!mStateMap.containsKey(state)) {
            return false;
        }

        ViewState lastState = this.mCurrentState;
        // The current state changes before the handler lookup. A key mapped to a null handler
        // still becomes current, yet the method returns false.
        this.mCurrentState = state;

        StateHandler handler = mStateMap.get(state);
        if (handler == null) {
            return false;
        }

        handler.handle(lastState, this.mCurrentState);
        return true;
    }

    /**
     * Base class for each state implementation
     */
    public static abstract class StateHandler {
        protected abstract void handle(ViewState lastState, ViewState currentState);
    }
}
