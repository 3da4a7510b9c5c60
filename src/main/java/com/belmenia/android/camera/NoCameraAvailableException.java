package com.belmenia.android.camera;

/**
 * Unchecked, so callers are not forced to catch it even though methods declare it.
 */
public class NoCameraAvailableException extends RuntimeException {}
