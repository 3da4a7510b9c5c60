package com.belmenia.cclevent.ui.model

/**
 * A class representing an empty or no-data state in the timeline.
 */
class NoDataTimelineItem() : BaseTimelineItem()
