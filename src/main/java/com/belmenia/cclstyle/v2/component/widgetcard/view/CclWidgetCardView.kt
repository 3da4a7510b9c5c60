package com.belmenia.cclstyle.v2.component.widgetcard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.databinding.CclWidgetCardViewBinding
import com.belmenia.cclstyle.extension.getDimensionPixelOffset
import com.belmenia.cclstyle.extension.setSquareBackgroundShape
import com.belmenia.cclstyle.theme.ThemeModel
import com.belmenia.cclstyle.theme.view.ThemeView
import com.belmenia.cclstyle.v2.component.widgetcard.model.WidgetCardData
import com.belmenia.cclstyle.v2.component.widgetcard.presenter.CclWidgetCardPresenter
import com.belmenia.cclstyle.v2.component.widgetcard.presenter.CclWidgetCardPresenterImpl
import com.belmenia.cclstyle.v2.generic.extension.setCclImage
import com.belmenia.cclstyle.v2.generic.extension.setCclLabel
import com.belmenia.cclstyle.v2.generic.extension.setCclTextColor
import com.belmenia.cclstyle.v2.generic.extension.setCclTint
import com.belmenia.cclstyle.v2.generic.model.CclImage
import com.belmenia.cclstyle.v2.generic.model.CclLabel
import com.belmenia.cclstyle.v2.generic.model.CclTint
import com.squareup.picasso.Picasso

class CclWidgetCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * applyColorTheme reads binding, which is declared later; it is only reached from
     * initColorTheme in init, after binding is inflated.
     */
    private val themeView = object : ThemeView(context, attrs) {
        override fun applyColorTheme(themeModel: ThemeModel) {
            binding.apply {
                cardTitleText.setCclTextColor(themeModel.titleColor)
                specialAttributeText.setCclTextColor(themeModel.superTitleColor)
                cardBodyText.setCclTextColor(themeModel.textColor)
                linkText.setCclTextColor(themeModel.linkTextColor)
            }
        }
    }

    /**
     * Must stay above customView and the init block: both read binding, and the inflated children
     * exist only after this line runs.
     */
    val binding = CclWidgetCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val customView = object : WidgetCardView {
        override fun setBackground(backgroundColors: WidgetCardData.CardBackgroundColor) {
            binding.widgetCardView.apply {
                // Only the corner radius is read as pixels here; the stroke width goes on as a
                // dimen resource id for setSquareBackgroundShape to resolve.
                val radius = getDimensionPixelOffset(R.dimen.dp_4)
                setSquareBackgroundShape(backgroundColors.backgroundColor, Pair(R.dimen.dp_1, backgroundColors.strokeColor), radius)
            }
        }

        override fun setIcon(icon: CclImage, picasso: Picasso, iconTint: CclTint?) {
            binding.cardIcon.apply {
                setCclImage(icon, picasso) { setCclTint(iconTint) }
            }
        }

        override fun setTitle(label: CclLabel?) {
            binding.cardTitleText.setCclLabel(label)
        }

        override fun setSpecialAttribute(label: CclLabel?) {
            binding.specialAttributeText.setCclLabel(label)
        }

        override fun setBody(label: CclLabel?) {
            binding.cardBodyText.setCclLabel(label)
        }

        override fun setLink(label: CclLabel?) {
            binding.linkText.setCclLabel(label)
        }

        override fun setOnCardSelectedListener(onClick: () -> Unit) {
            // Setting a listener makes the view clickable again, so this also undoes an earlier
            // disableClick.
            binding.widgetCardView.setOnClickListener { onClick() }
        }

        override fun disableClick() {
            binding.widgetCardView.isClickable = false
        }
    }

    private val presenter: CclWidgetCardPresenter = CclWidgetCardPresenterImpl(customView)

    /**
     * Runs after every property above is set, so the theme colours reach views that already exist.
     */
    init {
        themeView.initColorTheme()
    }

    /**
     * Call setPicasso, and setOnCardSelectedListener if needed, before this; a listener set
     * afterwards stays unused until setData is called again.
     */
    fun setData(data: WidgetCardData) = presenter.setUpData(data)

    fun setPicasso(picasso: Picasso) {
        presenter.picasso = picasso
    }

    fun setOnCardSelectedListener(onCardSelectedFun: () -> Unit) {
        presenter.onCardSelectedFun = onCardSelectedFun
    }

    fun applyTheme(themeModel: ThemeModel) = themeView.applyColorThemeToView(themeModel)
}
