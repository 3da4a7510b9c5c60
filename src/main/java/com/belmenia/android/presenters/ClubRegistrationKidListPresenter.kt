package com.belmenia.android.presenters

import com.belmenia.android.contracts.ClubRegistrationKidListContract
import com.belmenia.android.models.DeckPoiItem
import com.belmenia.android.utils.YouthDateHelper
import com.belmenia.android.viewmodels.youth.KidEntity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Binds rows of kids to views: each row shows either a registration prompt or a check-in/out
 * status. dateHelper stays replaceable so club open and close checks can be swapped after
 * construction.
 */
class ClubRegistrationKidListPresenter(
    private val listItems: MutableList<KidEntity>,
    private val clubLongName: String,
    private val clubLocationId: String,
    private var dateHelper: YouthDateHelper,
    private val formatLocationTextFun: (
        shouldUseLocationNameOnly: Boolean,
        poiName: String?,
        deckName: String?,
        locationText: String?
    ) -> String,
    private val extraFeeStartTime: String?,
    private val dbHelper: ClubDetailPresenterDbHelper
) : ClubRegistrationKidListContract.Presenter {

    private val compositeDisposable = CompositeDisposable()
    private val rowLookups = HashMap<ClubRegistrationKidListContract.View, Disposable>()

    override fun getItemCount() = listItems.count()

    override fun onBindViewHolder(viewHolder: ClubRegistrationKidListContract.View, position: Int) {
        rowLookups.remove(viewHolder)?.dispose()
        listItems[position].let {
            viewHolder.setAvatarAndName(it.firstName, it.lastName)

            // A kid with no checking status gets only the avatar and name, with no registration or
            // pickup info.
            if (it.checkingStatus == null) {
                return
            }

            // A null isCheckIn means the kid was never checked in or out, so the row shows
            // registration state instead of a status.
            if (it.checkingStatus!!.isCheckIn == null) {
                setRegistration(it.registrationCompleted, viewHolder)
            } else {
                viewHolder.setChecking(it)
                // A self-checking kid who is checked out shows where they are headed. A
                // checked-out kid who is not self-checking shows no extra line.
                if (it.selfChecking && !it.checkingStatus!!.isCheckIn!!) {
                    viewHolder.displayHeadedTo(it.checkOutNextLocation)
                } else if (it.checkingStatus!!.isCheckIn!!) {
                    // A missing last-checking time is passed as an empty string, so the date
                    // helper must accept it.
                    processStatus(
                        it.lastCheckingStatusDateTime ?: "",
                        viewHolder,
                        it.selfChecking
                    )
                }
            }
        }
    }

    fun processStatus(
        checkingDate: String,
        viewHolder: ClubRegistrationKidListContract.View,
        isSelfChecking: Boolean
    ) {
        // The pickup message depends on whether a club is open now, whether this is the last open
        // time, and when extra fees start. Self-checking kids skip the plain pickup-by line unless
        // the last open time or closing forces it.
        if (dateHelper.isClubOpen()) {
            if (dateHelper.isTheLastOpenTime()) {
                val finalExtraFeeStartTime = dateHelper.convertedExtraFeeStartTime(extraFeeStartTime)
                if (dateHelper.areFeesAboutToStart(extraFeeStartTime)) {
                    viewHolder.displayExtraFeeStarting(finalExtraFeeStartTime)
                } else {
                    viewHolder.displayPickUpBy(dateHelper.getCloseTimeForClubOpen())
                    if (dateHelper.isFeesStartTimeInTheLastOpenTime(extraFeeStartTime)) {
                        viewHolder.displayExtraFeeStarted(finalExtraFeeStartTime)
                    }
                }
            } else if (!isSelfChecking) {
                viewHolder.displayPickUpBy(dateHelper.getCloseTimeForClubOpen())
            }
        } else {
            // When a club has been open since check-in but none is open now, the kid is still
            // waiting. A non-self-checking kid always sees the closed-pickup message. A
            // self-checking kid sees it only when the club is closed for today.
            if (dateHelper.wasAnyClubOpenFromCheckingUntilNow(checkingDate)) {
                if (dateHelper.isClubClosedForToday()) {
                    viewHolder.displayClosedPickUpChild()
                } else {
                    if (!isSelfChecking) {
                        viewHolder.displayClosedPickUpChild()
                    }
                }
            } else {
                if (dateHelper.isNextOpenTimeTheLast()) {
                    if (!dateHelper.isFeesStartTimeInTheLastOpenTime(extraFeeStartTime)) {
                        viewHolder.displayPickUpBy(dateHelper.getCloseTimeForNextOpenClub())
                    } else {
                        val finalExtraFeeStartTime =
                            dateHelper.convertedExtraFeeStartTime(extraFeeStartTime)
                        viewHolder.displayExtraFeeStarting(finalExtraFeeStartTime)
                    }
                } else if (!isSelfChecking) {
                    // This uses the close time of the next open club, since no club is open right
                    // now.
                    viewHolder.displayPickUpBy(dateHelper.getCloseTimeForNextOpenClub())
                }
            }
        }
    }

    fun setRegistration(
        registrationCompleted: Boolean,
        viewHolder: ClubRegistrationKidListContract.View
    ) {
        if (registrationCompleted) {
            viewHolder.setRegistrationCompleted()
        } else {
            loadDeckPoiItem(viewHolder)
        }
    }

    fun loadDeckPoiItem(viewHolder: ClubRegistrationKidListContract.View) {
        // The location lookup runs on the io scheduler and the view updates on the main thread.
        // Each row keeps only its latest lookup; clear() drops them all when the adapter is let go.
        compositeDisposable.add(Single
            .fromCallable {
                dbHelper.loadLocation(clubLocationId)!!
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onLocationLoadedSuccess(it, viewHolder)
                },
                {
                    onLocationLoadedFail(viewHolder)
                }
            ).also { rowLookups[viewHolder] = it }
        )
    }

    fun clear() {
        compositeDisposable.clear()
    }

    fun onLocationLoadedSuccess(
        deckPoiItem: DeckPoiItem,
        viewHolder: ClubRegistrationKidListContract.View
    ) {
        val formattedLocationText =
            formatLocationTextFun(
                deckPoiItem.shouldUseLocationNameOnly(),
                deckPoiItem.poiName,
                deckPoiItem.locationText,
                deckPoiItem.locationText
            )

        // An empty formatted text hides the location row, but setRegistrationOnline still runs
        // afterwards with the empty text.
        if (formattedLocationText.isEmpty()) {
            viewHolder.hideRegistrationOnlineLocation()
        }

        viewHolder.setRegistrationOnline(clubLongName, formattedLocationText, deckPoiItem.deckId ?: "", clubLocationId)
    }

    private fun onLocationLoadedFail(viewHolder: ClubRegistrationKidListContract.View) {
        // When the lookup fails, the registration prompt still appears, with an empty location and
        // deck id.
        viewHolder.setRegistrationOnline(clubLongName, "", "", clubLocationId)
        viewHolder.hideRegistrationOnlineLocation()
    }

    fun setDateHelper(dateHelper: YouthDateHelper) {
        this.dateHelper = dateHelper
    }
}
