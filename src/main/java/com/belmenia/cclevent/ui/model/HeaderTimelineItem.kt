package com.belmenia.cclevent.ui.model

/**
 * A class representing a header item in the timeline.
 */
open class HeaderTimelineItem(open val title: String) : BaseTimelineItem()
