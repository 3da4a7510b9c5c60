package com.belmenia.android.viewholders.youth

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.belmenia.android.R
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.viewmodels.youth.ClubEntity
import com.belmenia.android.views.CircleWithStrokeColorTransform
import com.squareup.picasso.Picasso

class ClubListViewHolder(itemView: View, val callback: Callback) :
    RecyclerView.ViewHolder(itemView) {

    interface Callback {
        fun onClubClicked(position: Int)
    }

    fun onBind(club: ClubEntity, numClubs: Int) {
        // adapterPosition is read when the click happens, not at bind time, so the index stays
        // current after items move.
        itemView.setOnClickListener { callback.onClubClicked(adapterPosition) }
        itemView.findViewById<TextView>(R.id.tv_target_name).text = club.longName
        itemView.findViewById<TextView>(R.id.tv_display_age).text = club.age

        Picasso.with(itemView.context)
            .load(StringUtils.sanitizeUrl(club.iconUrl))
            .transform(CircleWithStrokeColorTransform(ContextCompat.getColor(itemView.context, R.color.swatch_gray_2)))
            .into(itemView.findViewById<ImageView>(R.id.iv_target_icon))

        // Blank or missing colors fall to the else branch, which clears any tint left from a
        // recycled row; Color.parseColor throws on a non-empty string it cannot parse.
        club.color
            ?.takeIf { it.isNotEmpty() }
            ?.run {
                val bgColor = Color.parseColor(this)
                ViewCompat.setBackgroundTintList(itemView, ColorStateList.valueOf(bgColor))
                val fontColor =
                    getFontColor(bgColor, Color.WHITE, itemView.context.getColor(R.color.swatch_gray_7))
                itemView.findViewById<TextView>(R.id.tv_target_name).setTextColor(fontColor)
                itemView.findViewById<TextView>(R.id.tv_display_age).setTextColor(fontColor)
                itemView.findViewById<TextView>(R.id.tv_display_age_label).setTextColor(fontColor)
                itemView.findViewById<ImageView>(R.id.iv_user_icon).imageTintList =
                    ColorStateList.valueOf(fontColor)
                itemView.findViewById<ImageView>(R.id.iv_right_arrow).imageTintList =
                    ColorStateList.valueOf(fontColor)
            }
            ?: run {
                itemView.backgroundTintList = null
                itemView.findViewById<TextView>(R.id.tv_target_name)
                    .setTextColor(itemView.context.getColor(R.color.swatch_gray_7))
            }

        // Age must split on "-" into at least two parts, such as "2-5" giving "2" and "5";
        // anything else clears the content description.
        club.age?.split("-")
            ?.takeIf {
                it.size >= 2
            }?.apply {
                // The subscript two is swapped for a plain "2" so screen readers speak the club
                // name normally.
                val name = club.longName?.replace("₂", "2") ?: ""
                itemView.contentDescription = itemView.context.getString(
                    R.string.kids_teens_clubs_contentDescription,
                    name,
                    this[0],
                    this[1],
                    adapterPosition + 1,
                    numClubs
                )
            } ?: run {
            itemView.contentDescription = ""
        }
    }

    // Light text on dark backgrounds, dark text otherwise
    @ColorInt
    fun getFontColor(
        @ColorInt bgColor: Int,
        @ColorInt lightTextColor: Int,
        @ColorInt darkTextColor: Int
    ): Int {
        // Luminance runs from 0 to 1; below 0.5 counts as dark, so pure black (0) gets light text
        // and white (1) gets dark text.
        return if (ColorUtils.calculateLuminance(bgColor) < 0.5) lightTextColor else darkTextColor
    }
}
