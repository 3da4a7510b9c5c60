package com.belmenia.cclcore.remote.model.fyi

import com.google.gson.annotations.SerializedName

/** One day of the ship's "good to know" notes. */
data class ForYourInformationDayDTO(
    @SerializedName("Date") val date: String?,
    @SerializedName("Fyis") val fyis: List<ForYourInformationDTO>?
)

/** A "good to know" note: its title and its html text. */
data class ForYourInformationDTO(
    @SerializedName("Title") val title: String?,
    @SerializedName("Description") val description: String?
)
