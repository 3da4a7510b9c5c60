/*
 * Draws the home page notification card by handing every data object to a presenter, which calls
 * back into this view's INotificationCardView methods to fill in text, colours and visibility.
 * Public setData and setCountDownTextData only forward; the override methods below are the
 * presenter's way in, and each touches one child view. Text setters always make their view visible
 * again and hide calls use GONE, so a card reused with different data shows exactly the parts the
 * latest data fills. The action button's tap goes to the lambda given to setButtonClickListener.
 */
package com.belmenia.cclstyle.component.safetycardhomepage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardData
import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardDataWithCounter
import com.belmenia.cclstyle.component.safetycardhomepage.presenter.NotificationCardPresenter
import com.belmenia.cclstyle.component.safetycardhomepage.presenter.NotificationCardPresenterImp
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import com.belmenia.cclstyle.extension.setTextColorByColorRes
import com.belmenia.cclstyle.v2.generic.extension.setCclTint
import com.belmenia.cclstyle.v2.generic.model.CclTint

/**
 * Home page notification card: alert icons, title, body, an optional countdown and an action
 * button.
 */
class NotificationCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), INotificationCardView {

    private val alertIcon: ImageView
    private val secondAlertIcon: ImageView
    private val titleText: TextView
    private val bodyText: TextView
    private val countDownText: TextView
    private val actionButton: Button
    /**
     * Built last in init, after every child view field is assigned, since it is handed this view.
     */
    private val presenter: NotificationCardPresenter

    init {
        LayoutInflater.from(context).inflate(R.layout.ccl_notification_card_view, this, true)
        alertIcon = findViewById(R.id.ccl_notification_card_icon)
        secondAlertIcon = findViewById(R.id.ccl_notification_card_second_icon)
        titleText = findViewById(R.id.ccl_notification_card_title)
        bodyText = findViewById(R.id.ccl_notification_card_body)
        countDownText = findViewById(R.id.ccl_notification_card_countdown)
        actionButton = findViewById(R.id.ccl_notification_card_button)
        presenter = NotificationCardPresenterImp(this)
    }

    fun setData(data: NotificationCardData) = presenter.setData(data)

    fun setData(data: NotificationCardDataWithCounter) = presenter.setData(data)

    /**
     * Lets a running countdown change its text without resending the whole card.
     */
    fun setCountDownTextData(text: String, contentDescription: String?) =
        presenter.setCountDownTextData(text, contentDescription)

    fun setButtonClickListener(onClick: () -> Unit) {
        // Replaces any earlier listener; only the last lambda given runs.
        actionButton.setOnClickListener { onClick() }
    }

    override fun setNotificationCardTitleText(title: String) {
        titleText.text = title
        titleText.makeItVisible()
    }

    override fun hideNotificationCardTitle() = titleText.makeItGone()

    override fun setNotificationCardTitleColor(colorRes: Int) = titleText.setTextColorByColorRes(colorRes)

    override fun setNotificationCardBodyText(body: String) {
        bodyText.text = body
        bodyText.makeItVisible()
    }

    override fun hideNotificationCardBody() = bodyText.makeItGone()

    override fun setNotificationCardBodyTextColor(colorRes: Int) = bodyText.setTextColorByColorRes(colorRes)

    override fun setNotificationCardButtonText(text: String) {
        actionButton.text = text
        actionButton.makeItVisible()
    }

    override fun hideNotificationCardButton() = actionButton.makeItGone()

    override fun setSelectorForSafetyButton(selectorRes: Int) {
        // Replaces the button's whole background drawable with the given selector resource.
        actionButton.background = ContextCompat.getDrawable(context, selectorRes)
    }

    override fun setCountDownText(text: String) {
        countDownText.text = text
        countDownText.makeItVisible()
    }

    override fun hideCountDownText() = countDownText.makeItGone()

    override fun setcountdownTextColor(colorRes: Int) = countDownText.setTextColorByColorRes(colorRes)

    /**
     * Changes only what screen readers announce for the countdown; its text and visibility stay as
     * they are.
     */
    override fun setCountDownTextContentDescription(contentDescription: String) {
        countDownText.contentDescription = contentDescription
    }

    override fun setCardBackgroundColor(backgroundRes: Int) {
        // Sets the background of the card itself, the root of this layout, from a drawable
        // resource.
        background = ContextCompat.getDrawable(context, backgroundRes)
    }

    /**
     * The first alert icon is only tinted here and never hidden by this view.
     */
    override fun setIconVectorColor(colorRes: Int) = alertIcon.setCclTint(CclTint(colorRes))

    override fun setImageVectorColor(colorRes: Int) {
        // Tinting also shows the second icon, undoing an earlier hideSecondAlertIcon.
        secondAlertIcon.setCclTint(CclTint(colorRes))
        secondAlertIcon.makeItVisible()
    }

    override fun hideSecondAlertIcon() = secondAlertIcon.makeItGone()
}
