package com.belmenia.cclloyalty.feature.landing.model

/** What the loyalty landing screen and its child screens tell each other. */
sealed class LoyaltyLandingCommunicationState
