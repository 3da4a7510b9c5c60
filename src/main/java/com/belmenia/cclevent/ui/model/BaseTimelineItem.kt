package com.belmenia.cclevent.ui.model

/**
 * A class representing an item in the timeline.
 */
open class BaseTimelineItem
