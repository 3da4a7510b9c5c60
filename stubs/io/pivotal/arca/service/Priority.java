// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.service;

/** Order in which waiting operations are started: HIGH before MEDIUM. */
public enum Priority {
    HIGH, MEDIUM
}
