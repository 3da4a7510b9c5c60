package com.belmenia.android.enums;

/**
 * Delivery state of a chat message.
 */
public enum MessageStatus {
  PENDING,
  RECEIVED_BY_SERVER,
  SEEN,
  FAILED,
  SENT
}
