package com.belmenia.android.modularization.integration.notification

import android.content.ContentProviderOperation
import android.content.ContentProviderOperation.newDelete
import android.content.ContentProviderOperation.newInsert
import android.content.Context

import com.belmenia.android.CarnivalApplication
import com.belmenia.android.CarnivalContentProvider.Uris
import com.belmenia.android.activities.HomeActivity
import com.belmenia.android.datasets.FavouriteTable
import com.belmenia.android.datasets.PlannerAssignedDiningTable
import com.belmenia.android.datasets.PlannerAttendeeJoinTable
import com.belmenia.android.datasets.PlannerAttendeeTable
import com.belmenia.android.datasets.PlannerBoltReservationTable
import com.belmenia.android.datasets.PlannerEventTypeTable
import com.belmenia.android.datasets.PlannerFavoriteTable
import com.belmenia.android.datasets.PlannerInvitationTable
import com.belmenia.android.datasets.PlannerMandatoryTable
import com.belmenia.android.datasets.PlannerOfferTable
import com.belmenia.android.datasets.PlannerShorexTable
import com.belmenia.android.datasets.PlannerSpaReservationTable
import com.belmenia.android.datasets.PlannerSpecialtyDiningTable
import com.belmenia.android.datasets.PlannerVenueReservationTable
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.FavouriteItem
import com.belmenia.android.models.notifications.inapp.CarnivalNotification
import com.belmenia.android.models.notifications.inapp.local.AssignedDiningNotification
import com.belmenia.android.models.notifications.inapp.local.BoltNotification
import com.belmenia.android.models.notifications.inapp.local.FavoriteNotification
import com.belmenia.android.models.notifications.inapp.local.MandatoryEventNotification
import com.belmenia.android.models.notifications.inapp.local.ShoreExcursionNotification
import com.belmenia.android.models.notifications.inapp.local.SkyZoneNotification
import com.belmenia.android.models.notifications.inapp.local.SpaNotification
import com.belmenia.android.models.notifications.inapp.local.SpecialtyDiningNotification
import com.belmenia.android.models.notifications.inapp.local.VenueReservationNotification
import com.belmenia.android.models.notifications.outofapp.OutOfAppNotification
import com.belmenia.android.models.planner.PlannerApiResponse
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.android.services.NotificationService2
import com.belmenia.android.utils.EventBusUtils
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.utils.UriBuilderUtils
import com.belmenia.cclcore.local.model.planner.wrapper.PlannerWrapper
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationIntegration(cclPreferencesManager: CclPreferencesManager) {

    /**
     * The mapper turns a PlannerWrapper from the core module into the PlannerApiResponse shape
     * that the table helpers expect.
     */
    private val mapper = NotificationMapperIntegration()
    private val plannerRepository = RepositoryManager.plannerRepository

    /**
     * Both LiveData sources come from the core preferences. Their emissions drive all the table
     * rewrites and notification rebuilds in this class.
     */
    private val liveJsonFavoriteEvents = cclPreferencesManager.getFavoriteEventsLiveData()
    private val liveJsonPlannerDate = cclPreferencesManager.getPlannerLiveData()

    /**
     * Both observers are registered with observeForever, so they stay active until removed,
     * independent of any lifecycle. Calling this method again registers another pair of observers.
     */
    fun startObservingNotificationsInCore(activity: HomeActivity) {

        // Each emission starts a separate IO coroutine. Two emissions close together can therefore
        // run their table rewrites at the same time, in either order.
        liveJsonFavoriteEvents.observeForever { eventIdList ->

            GlobalScope.launch(Dispatchers.IO) {
                // Only the activity's base context reaches the background work. It is used for the
                // content resolver and for building notifications.
                processNewFavoriteEventsEmission(eventIdList, activity.baseContext)
            }
        }

        // A new planner date triggers a full reload of that day's planner and every reminder built
        // from it.
        liveJsonPlannerDate.observeForever { shortDate ->

            GlobalScope.launch(Dispatchers.IO) {
                processNewPlannerDateEmission(shortDate, activity.baseContext)
            }
        }
    }

    /**
     * This path replaces the favourites table with eventIdList, rebuilds the favourite reminders
     * and then notifies the dependent views.
     */
    internal fun processNewFavoriteEventsEmission(eventIdList: List<String>, context: Context) {
        // The favourites table is rewritten before the reminders are rebuilt, so the reminder
        // query sees the new favourite list. Observers are notified only after both steps.
        updateFavoriteTable(eventIdList, context)
        updateFavoriteNotifications(context)
        notifyFavoriteTables(context)
    }

    /**
     * This path reloads the planner for shortDate, rewrites that day's planner tables, rebuilds
     * each reminder type and then notifies observers.
     */
    internal suspend fun processNewPlannerDateEmission(shortDate: String, context: Context) {

        // This is a suspend call, so the caller must launch it from a coroutine. Everything below
        // runs only after the planner for shortDate has been returned.
        // Without a planner for that day (none fetched or stored) no table is touched.
        val plannerWrapper = plannerRepository.getHubAppPlanner(shortDate) ?: return

        mapper.mapPlanner((plannerWrapper as PlannerWrapper)).also {
            insertPlanner(it, shortDate)
        }

        // The reminder updates read rows written by insertPlanner. They must therefore run after
        // it, and notifyPlannerTables comes last so observers see the finished state.
        updateMandatoryEventNotifications(context)
        updateAssignedDiningNotifications(context)
        updateSpecialtyDiningNotifications(context)
        updateShoreExcursionNotifications(context)
        updateSpaReservationNotifications(context)
        updateSkyZoneAttractionNotifications(context)
        updateVenueReservationNotifications(context)
        updateBoltReservationNotifications(context)
        notifyPlannerTables(context)
    }

    /**
     * Inserts a planner into the planner tables of the content provider
     */
    private fun insertPlanner(planner: PlannerApiResponse, shortDate: String) {

        // The application context is used here rather than the caller's context, so this method
        // needs no Context parameter.
        val contentResolver = CarnivalApplication.getContext().contentResolver

        // Rows for this shortDate are deleted before the batch is built, so a repeated emission
        // for the same date replaces that day's rows instead of adding to them.
        contentResolver.delete(UriBuilderUtils.getDeleteSpecialtyDiningUri(shortDate), null, null)
        contentResolver.delete(UriBuilderUtils.getDeleteFavoriteUri(shortDate), null, null)
        contentResolver.delete(UriBuilderUtils.getDeleteShorexUri(shortDate), null, null)
        contentResolver.delete(UriBuilderUtils.getDeleteMandatoryUri(shortDate), null, null)
        contentResolver.delete(UriBuilderUtils.getDeleteSpaReservationUri(shortDate), null, null)
        contentResolver.delete(UriBuilderUtils.getDeleteAttendeeJoinUri(shortDate), null, null)
        contentResolver.delete(UriBuilderUtils.getDeleteAssignedDiningUri(shortDate), null, null)
        contentResolver.delete(UriBuilderUtils.getDeleteInvitationUri(shortDate), null, null)
        contentResolver.delete(UriBuilderUtils.getDeleteVenueReservationUri(shortDate), null, null)
        contentResolver.delete(UriBuilderUtils.getDeleteBoltReservationUri(shortDate), null, null)

        // The offer table is cleared with no date filter, unlike the tables above, so it only ever
        // holds the offer from the most recent planner written.
        contentResolver.delete(Uris.PLANNER_OFFER_TABLE, null, null)

        val batch =
            ArrayList<ContentProviderOperation>()

        // Each section follows the same pattern. When its details and list are non-null, one
        // event-type row is written for the section, then one row per item. For each attendee, an
        // attendee row and a join row linking that attendee to the item are added. A null list
        // adds nothing, and an empty list adds only the event-type row.
        if (planner.spaReservationDetails != null) {
            val spaReservations = planner.spaReservationDetails!!.spaReservations
            if (spaReservations != null) {
                batch.add(
                        newInsert(Uris.PLANNER_EVENT_TYPE_TABLE)
                                .withValues(PlannerEventTypeTable.getContentValues(planner.spaReservationDetails))
                                .build()
                )
                for (spaReservation in spaReservations) {
                    // Timezone parts are removed from the times in place, before getContentValues
                    // reads them, so the stored times carry no zone suffix. The item objects in
                    // the planner are changed as a side effect.
                    spaReservation.startTime = StringUtils.parseOutTimezone(spaReservation.startTime)
                    spaReservation.endTime = StringUtils.parseOutTimezone(spaReservation.endTime)
                    batch.add(
                            newInsert(Uris.PLANNER_SPA_RESERVATION_TABLE)
                                    .withValues(PlannerSpaReservationTable.getContentValues(spaReservation))
                                    .build()
                    )
                    if (spaReservation.attendees != null) {
                        for (attendee in spaReservation.attendees!!) {
                            batch.add(
                                    newInsert(Uris.PLANNER_ATTENDEE_TABLE)
                                            .withValues(PlannerAttendeeTable.getContentValues(attendee))
                                            .build()
                            )
                            // The join row is built from both the attendee and its parent item, so
                            // one attendee on two items yields two attendee rows and two join
                            // rows.
                            batch.add(
                                    ContentProviderOperation.newInsert(Uris.PLANNER_ATTENDEE_JOIN_TABLE)
                                            .withValues(
                                                    PlannerAttendeeJoinTable.getContentValues(
                                                            attendee,
                                                            spaReservation
                                                    )
                                            )
                                            .build()
                            )
                        }
                    }
                }
            }
        }

        if (planner.favoriteEventDetails != null) {
            val favoriteEvents = planner.favoriteEventDetails!!.favoriteEvents
            if (favoriteEvents != null) {
                batch.add(
                        newInsert(Uris.PLANNER_EVENT_TYPE_TABLE)
                                .withValues(PlannerEventTypeTable.getContentValues(planner.favoriteEventDetails))
                                .build()
                )
                for (favoriteEvent in favoriteEvents) {
                    favoriteEvent.startTime = StringUtils.parseOutTimezone(favoriteEvent.startTime)
                    favoriteEvent.endTime = StringUtils.parseOutTimezone(favoriteEvent.endTime)
                    batch.add(
                            newInsert(Uris.PLANNER_FAVORITE_TABLE)
                                    .withValues(PlannerFavoriteTable.getContentValues(favoriteEvent))
                                    .build()
                    )
                    if (favoriteEvent.attendees != null) {
                        for (attendee in favoriteEvent.attendees!!) {
                            batch.add(
                                    newInsert(Uris.PLANNER_ATTENDEE_TABLE)
                                            .withValues(PlannerAttendeeTable.getContentValues(attendee))
                                            .build()
                            )
                            batch.add(
                                    ContentProviderOperation.newInsert(Uris.PLANNER_ATTENDEE_JOIN_TABLE)
                                            .withValues(
                                                    PlannerAttendeeJoinTable.getContentValues(
                                                            attendee,
                                                            favoriteEvent
                                                    )
                                            )
                                            .build()
                            )
                        }
                    }
                }
            }
        }

        if (planner.shoreExcursionDetails != null) {
            val shoreExcursions = planner.shoreExcursionDetails!!.shoreExcursions
            if (shoreExcursions != null) {
                batch.add(
                        newInsert(Uris.PLANNER_EVENT_TYPE_TABLE)
                                .withValues(PlannerEventTypeTable.getContentValues(planner.shoreExcursionDetails))
                                .build()
                )
                for (shoreExcursion in shoreExcursions) {
                    // Only the start time is normalised for shore excursions. The end time is
                    // stored as received.
                    shoreExcursion.startTime = StringUtils.parseOutTimezone(shoreExcursion.startTime)
                    batch.add(
                            newInsert(Uris.PLANNER_SHOREX_TABLE)
                                    .withValues(PlannerShorexTable.getContentValues(shoreExcursion))
                                    .build()
                    )
                    if (shoreExcursion.attendees != null) {
                        for (attendee in shoreExcursion.attendees!!) {
                            batch.add(
                                    newInsert(Uris.PLANNER_ATTENDEE_TABLE)
                                            .withValues(PlannerAttendeeTable.getContentValues(attendee))
                                            .build()
                            )
                            batch.add(
                                    ContentProviderOperation.newInsert(Uris.PLANNER_ATTENDEE_JOIN_TABLE)
                                            .withValues(
                                                    PlannerAttendeeJoinTable.getContentValues(
                                                            attendee,
                                                            shoreExcursion
                                                    )
                                            )
                                            .build()
                            )
                        }
                    }
                }
            }
        }

        if (planner.mandatoryEventDetails != null) {
            val mandatoryEvents = planner.mandatoryEventDetails!!.mandatoryEvents
            if (mandatoryEvents != null) {
                batch.add(
                        newInsert(Uris.PLANNER_EVENT_TYPE_TABLE)
                                .withValues(PlannerEventTypeTable.getContentValues(planner.mandatoryEventDetails))
                                .build()
                )
                for (mandatoryEvent in mandatoryEvents) {
                    mandatoryEvent.startTime = StringUtils.parseOutTimezone(mandatoryEvent.startTime)
                    batch.add(
                            newInsert(Uris.PLANNER_MANDATORY_TABLE)
                                    .withValues(PlannerMandatoryTable.getContentValues(mandatoryEvent))
                                    .build()
                    )
                }
            }
        }

        if (planner.targetedMarketingDetails != null) {
            // The targeted-marketing section has a single offer and no attendees. Its event-type
            // row is written only when an offer is present.
            if (planner.targetedMarketingDetails!!.offer != null) {
                batch.add(
                        newInsert(Uris.PLANNER_EVENT_TYPE_TABLE)
                                .withValues(PlannerEventTypeTable.getContentValues(planner.targetedMarketingDetails))
                                .build()
                )
                val offer = planner.targetedMarketingDetails!!.offer
                batch.add(
                        newInsert(Uris.PLANNER_OFFER_TABLE)
                                .withValues(PlannerOfferTable.getContentValues(offer))
                                .build()
                )
            }
        }

        if (planner.assignedDiningDetails != null) {
            val assignedDining = planner.assignedDiningDetails!!.assignedDining
            if (assignedDining != null) {
                // Assigned dining is a single object, not a list, so at most one assigned-dining
                // row is written per planner.
                assignedDining.startTime = StringUtils.parseOutTimezone(assignedDining.startTime)
                batch.add(
                        newInsert(Uris.PLANNER_EVENT_TYPE_TABLE)
                                .withValues(PlannerEventTypeTable.getContentValues(planner.assignedDiningDetails))
                                .build()
                )
                batch.add(
                        newInsert(Uris.PLANNER_ASSIGNED_DINING_TABLE)
                                .withValues(PlannerAssignedDiningTable.getContentValues(assignedDining))
                                .build()
                )
            }
        }

        if (planner.specialtyDiningDetails != null) {
            val specialtyDinings = planner.specialtyDiningDetails!!.specialtyDinings
            if (specialtyDinings != null) {
                batch.add(
                        newInsert(Uris.PLANNER_EVENT_TYPE_TABLE)
                                .withValues(PlannerEventTypeTable.getContentValues(planner.specialtyDiningDetails))
                                .build()
                )
                for (specialtyDining in specialtyDinings) {
                    specialtyDining.startTime = StringUtils.parseOutTimezone(specialtyDining.startTime)
                    batch.add(
                            newInsert(Uris.PLANNER_SPECIALTY_DINING_TABLE)
                                    .withValues(PlannerSpecialtyDiningTable.getContentValues(specialtyDining))
                                    .build()
                    )
                    if (specialtyDining.attendees != null) {
                        for (attendee in specialtyDining.attendees!!) {
                            batch.add(
                                    newInsert(Uris.PLANNER_ATTENDEE_TABLE)
                                            .withValues(PlannerAttendeeTable.getContentValues(attendee))
                                            .build()
                            )
                            batch.add(
                                    ContentProviderOperation.newInsert(Uris.PLANNER_ATTENDEE_JOIN_TABLE)
                                            .withValues(
                                                    PlannerAttendeeJoinTable.getContentValues(
                                                            attendee,
                                                            specialtyDining
                                                    )
                                            )
                                            .build()
                            )
                        }
                    }
                }
            }
        }

        if (planner.invitationDetails != null) {
            val invitations = planner.invitationDetails!!.invitations
            if (invitations != null) {
                batch.add(
                        newInsert(Uris.PLANNER_EVENT_TYPE_TABLE)
                                .withValues(PlannerEventTypeTable.getContentValues(planner.invitationDetails))
                                .build()
                )
                for (invitation in invitations) {
                    invitation.startTime = StringUtils.parseOutTimezone(invitation.startTime)
                    invitation.endTime = StringUtils.parseOutTimezone(invitation.endTime)
                    batch.add(
                            newInsert(Uris.PLANNER_INVITATION_TABLE)
                                    .withValues(PlannerInvitationTable.getContentValues(invitation))
                                    .build()
                    )
                    if (invitation.attendees != null) {
                        for (attendee in invitation.attendees!!) {
                            batch.add(
                                    newInsert(Uris.PLANNER_ATTENDEE_TABLE)
                                            .withValues(PlannerAttendeeTable.getContentValues(attendee))
                                            .build()
                            )
                            batch.add(
                                    ContentProviderOperation.newInsert(Uris.PLANNER_ATTENDEE_JOIN_TABLE)
                                            .withValues(
                                                    PlannerAttendeeJoinTable.getContentValues(
                                                            attendee,
                                                            invitation
                                                    )
                                            )
                                            .build()
                            )
                        }
                    }
                }
            }
        }

        if (planner.venueReservationDetails != null) {
            val venueReservations = planner.venueReservationDetails!!.venueReservations
            if (venueReservations != null) {
                batch.add(
                        newInsert(Uris.PLANNER_EVENT_TYPE_TABLE)
                                .withValues(PlannerEventTypeTable.getContentValues(planner.venueReservationDetails))
                                .build()
                )
                for (venueReservation in venueReservations) {
                    venueReservation.startTime = StringUtils.parseOutTimezone(venueReservation.startTime)
                    batch.add(
                            newInsert(Uris.PLANNER_VENUE_RESERVATION_TABLE)
                                    .withValues(PlannerVenueReservationTable.getContentValues(venueReservation))
                                    .build()
                    )
                    if (venueReservation.attendees != null) {
                        for (attendee in venueReservation.attendees!!) {
                            batch.add(
                                    newInsert(Uris.PLANNER_ATTENDEE_TABLE)
                                            .withValues(PlannerAttendeeTable.getContentValues(attendee))
                                            .build()
                            )
                            batch.add(
                                    ContentProviderOperation.newInsert(Uris.PLANNER_ATTENDEE_JOIN_TABLE)
                                            .withValues(
                                                    PlannerAttendeeJoinTable.getContentValues(
                                                            attendee,
                                                            venueReservation
                                                    )
                                            )
                                            .build()
                            )
                        }
                    }
                }
            }
        }

        if (planner.boltReservationDetails != null) {
            val boltReservations = planner.boltReservationDetails!!.boltReservations
            if (boltReservations != null) {
                batch.add(
                        newInsert(Uris.PLANNER_EVENT_TYPE_TABLE)
                                .withValues(PlannerEventTypeTable.getContentValues(planner.boltReservationDetails))
                                .build()
                )
                for (boltReservation in boltReservations) {
                    boltReservation.startTime = StringUtils.parseOutTimezone(boltReservation.startTime)
                    batch.add(
                            newInsert(Uris.PLANNER_BOLT_RESERVATION_TABLE)
                                    .withValues(PlannerBoltReservationTable.getContentValues(boltReservation))
                                    .build()
                    )
                    if (boltReservation.attendees != null) {
                        for (attendee in boltReservation.attendees!!) {
                            batch.add(
                                    newInsert(Uris.PLANNER_ATTENDEE_TABLE)
                                            .withValues(PlannerAttendeeTable.getContentValues(attendee))
                                            .build()
                            )
                            batch.add(
                                    ContentProviderOperation.newInsert(Uris.PLANNER_ATTENDEE_JOIN_TABLE)
                                            .withValues(
                                                    PlannerAttendeeJoinTable.getContentValues(
                                                            attendee,
                                                            boltReservation
                                                    )
                                            )
                                            .build()
                            )
                        }
                    }
                }
            }
        }

        // All inserts go through one applyBatch call, so the new rows for every section reach the
        // provider together. The deletes above are separate calls and have already run by this
        // point.
        contentResolver.applyBatch("com.belmenia.android.CarnivalContentProvider", batch)
        // Only the planner notifications view is notified here. The per-table notifications are
        // sent later by notifyPlannerTables.
        contentResolver.notifyChange(Uris.PLANNER_NOTIFICATIONS_VIEW, null)
    }

    /**
     * The clear and the refill are in one batch, so the table never shows a partial list between
     * the two steps.
     */
    private fun updateFavoriteTable(eventIdList: List<String>, context: Context) {
        val batch =
            ArrayList<ContentProviderOperation>()

        // The batch starts with a delete of every favourite row, so the table ends up holding
        // exactly the ids in eventIdList. An empty list leaves the table empty. A duplicate id
        // produces a second insert for the same id.
        batch.add(
            newDelete(Uris.FAVOURITE_TABLE).build()
        )

        eventIdList.forEach { id ->

            val item = FavouriteItem()
            item.eventId = id
            // Each row is written as favourited, because the emitted list names only favourite
            // events.
            item.setIsFavourited(true)

            batch.add(
                    newInsert(Uris.FAVOURITE_TABLE)
                            .withValues(
                                    FavouriteTable.getContentValues(item)
                            )
                            .build()
            )
        }

        context.contentResolver.applyBatch(
                "com.belmenia.android.CarnivalContentProvider",
                batch
        )
    }

    private fun notifyFavoriteTables(context: Context) {
        val cr =
            context.contentResolver
        // The favourites change affects the tables, the event and favourite views, the
        // notification table and the suggestion views, so all of them are notified.
        cr.notifyChange(Uris.FAVOURITE_TABLE, null)
        cr.notifyChange(Uris.FAVOURITE_SYNC_TABLE, null)
        cr.notifyChange(Uris.EVENT_DETAIL_VIEW, null)
        cr.notifyChange(Uris.FAVOURITE_VIEW, null)
        cr.notifyChange(Uris.FAVOURITE_EVENT_VIEW, null)
        cr.notifyChange(Uris.NOTIFICATION_TABLE, null)
        cr.notifyChange(Uris.PLANNER_VIEW, null)
        cr.notifyChange(Uris.YOU_MAY_LIKE_VIEW, null)
        cr.notifyChange(Uris.YOU_MAY_LIKE_EVENT_VIEW, null)
    }

    private fun updateFavoriteNotifications(context: Context) {
        // Old notifications are removed first, then the ones still due are added back from the
        // query below. Without this step, reminders for events that are no longer favourites would
        // stay scheduled.
        NotificationService2.removeOldNotifications(context)

        // Each update method queries getOutOfAppNotifications with its own argument, and the
        // result feeds one notification type. The argument here selects the rows used for
        // favourite reminders.
        context.contentResolver.query(
            UriBuilderUtils.getOutOfAppNotifications(500),
            null,
            null,
            null,
            null
        )

            ?.let { cursor ->
                val nList =
                    ArrayList<CarnivalNotification>()
                // Position -1 is before the first row, so the first moveToNext lands on row 0. A
                // cursor with no rows skips the loop and passes an empty list.
                cursor.moveToPosition(-1)
                while (cursor.moveToNext()) {

                    val data = OutOfAppNotification.fromCursor(cursor)
                    // Rows whose reminder is not triggered are skipped, so only events with an
                    // active reminder produce a notification.
                    if (!data.triggerReminder()) {
                        continue
                    }
                    val reminderTime = data.reminderMinuteOffset
                    val startTime = StringUtils.getEmptyIfNull(data.startTime)
                    // The display date comes from the reminder offset applied to the start time. A
                    // null start time has become an empty string by this point.
                    val date = StringUtils.parseDisplayDate(reminderTime, startTime)
                    // parseDisplayDate returns this marker when it cannot build a date from the
                    // offset and start time. Such rows are dropped rather than scheduled with no
                    // usable time.
                    if ("Event_InvalidDate" == date) {
                        continue
                    }
                    val title = StringUtils.getEmptyIfNull(data.title)
                    val endTime =
                        StringUtils.getEmptyIfNull(data.endTime)
                    // The text uses reminderText when it can, otherwise it falls back to a default
                    // built from the title and the times.
                    val content = StringUtils.parseNotificationTitleOrGetDefault(
                        context,
                        data.reminderText,
                        title,
                        startTime,
                        endTime
                    )
                    nList.add(
                        FavoriteNotification(
                            context,
                            date,
                            startTime,
                            cursor.getString(cursor.getColumnIndex("event_id")),
                            "",
                            content
                        )
                    )
                }
                // The cursor is closed before the notifications are handed off, so all values must
                // already be copied out of it.
                cursor.close()
                NotificationService2.addNotifications(
                    context,
                    nList
                )
            }
    }

    private fun updateMandatoryEventNotifications(context: Context) {
        val cr =
            context.contentResolver
        // The resolver null check matches the style of the other update methods. In contrast,
        // updateFavoriteNotifications uses the resolver directly.
        if (cr != null) {
            val cursor = cr.query(
                UriBuilderUtils.getOutOfAppNotifications(600),
                null,
                null,
                null,
                null
            )
            if (cursor != null) {
                val nList =
                    ArrayList<CarnivalNotification>()
                cursor.moveToPosition(-1)
                while (cursor.moveToNext()) {
                    val data = OutOfAppNotification.fromCursor(cursor)
                    if (!data.triggerReminder()) {
                        continue
                    }
                    val reminderText = data.reminderText
                    val reminderTime = data.reminderMinuteOffset
                    val title = StringUtils.getEmptyIfNull(data.title)
                    val eventId = StringUtils.getEmptyIfNull(data.eventId)
                    val startTime = StringUtils.getEmptyIfNull(data.startTime)
                    val endTime = StringUtils.getEmptyIfNull(data.endTime)
                    val date = StringUtils.parseDisplayDate(reminderTime, startTime)
                    // Unlike the favourite path, the content text is built before the invalid-date
                    // check, so it is also computed for rows that are then skipped.
                    val content = StringUtils.parseNotificationTitleOrGetDefault(
                        context, reminderText, title, startTime, endTime
                    )
                    if ("Event_InvalidDate" == date) {
                        continue
                    }
                    nList.add(
                        MandatoryEventNotification(
                            context, date, startTime, eventId, "", content
                        )
                    )
                }
                // Notifications are added before the cursor is closed. The list holds plain
                // values, so the order of these two calls does not affect the result.
                NotificationService2.addNotifications(context, nList)
                cursor.close()
            }
        }
    }

    private fun updateAssignedDiningNotifications(context: Context) {
        val cr =
            context.contentResolver
        if (cr != null) {
            val cursor = cr.query(
                UriBuilderUtils.getOutOfAppNotifications(400),
                null,
                null,
                null,
                null
            )
            if (cursor != null) {
                val nList =
                    ArrayList<CarnivalNotification>()
                cursor.moveToPosition(-1)
                while (cursor.moveToNext()) {
                    val data = OutOfAppNotification.fromCursor(cursor)
                    if (!data.triggerReminder()) {
                        continue
                    }
                    val reminderText = data.reminderText
                    val reminderTime = data.reminderMinuteOffset
                    val title = StringUtils.getEmptyIfNull(data.title)
                    val eventId = StringUtils.getEmptyIfNull(data.eventId)
                    val startTime = StringUtils.getEmptyIfNull(data.startTime)
                    val endTime = StringUtils.getEmptyIfNull(data.endTime)
                    val date = StringUtils.parseDisplayDate(reminderTime, startTime)
                    val content = StringUtils.parseNotificationTitleOrGetDefault(
                        context, reminderText, title, startTime, endTime
                    )
                    if ("Event_InvalidDate" == date) {
                        continue
                    }
                    nList.add(
                        AssignedDiningNotification(
                            context, date, startTime, eventId, "", content
                        )
                    )
                }
                NotificationService2.addNotifications(context, nList)
                cursor.close()
            }
        }
    }

    private fun updateSpecialtyDiningNotifications(context: Context) {
        val cr =
            context.contentResolver
        if (cr != null) {
            val cursor = cr.query(
                UriBuilderUtils.getOutOfAppNotifications(300),
                null,
                null,
                null,
                null
            )

            cursor
                ?.let {
                    val nList =
                        ArrayList<CarnivalNotification>()

                    it.moveToPosition(-1)

                    // The cursor is read forward once, and each row that passes both checks
                    // becomes one specialty-dining notification.
                    while (it.moveToNext()) {

                        val data = OutOfAppNotification.fromCursor(it)
                        if (!data.triggerReminder()) {
                            continue
                        }
                        val reminderText = data.reminderText
                        val reminderTime = data.reminderMinuteOffset
                        val title = StringUtils.getEmptyIfNull(data.title)
                        val eventId = StringUtils.getEmptyIfNull(data.eventId)
                        val startTime = StringUtils.getEmptyIfNull(data.startTime)
                        val endTime = StringUtils.getEmptyIfNull(data.endTime)
                        val date = StringUtils.parseDisplayDate(reminderTime, startTime)
                        val content = StringUtils.parseNotificationTitleOrGetDefault(
                            context, reminderText, title, startTime, endTime
                        )
                        if ("Event_InvalidDate" == date) {
                            continue
                        }
                        nList.add(
                            SpecialtyDiningNotification(
                                context, date, startTime, eventId, "", content
                            )
                        )
                    }

                    NotificationService2.addNotifications(context, nList)
                    it.close()
                }
        }
    }

    private fun updateShoreExcursionNotifications(context: Context) {
        val cr =
            context.contentResolver
        if (cr != null) {
            val cursor = cr.query(
                UriBuilderUtils.getOutOfAppNotifications(100),
                null,
                null,
                null,
                null
            )
            if (cursor != null) {
                val nList =
                    ArrayList<CarnivalNotification>()
                cursor.moveToPosition(-1)
                while (cursor.moveToNext()) {
                    val data = OutOfAppNotification.fromCursor(cursor)
                    if (!data.triggerReminder()) {
                        continue
                    }
                    val reminderText = data.reminderText
                    val reminderTime = data.reminderMinuteOffset
                    val title = StringUtils.getEmptyIfNull(data.title)
                    val eventId = StringUtils.getEmptyIfNull(data.eventId)
                    val startTime = StringUtils.getEmptyIfNull(data.startTime)
                    val endTime = StringUtils.getEmptyIfNull(data.endTime)
                    val date = StringUtils.parseDisplayDate(reminderTime, startTime)
                    val content = StringUtils.parseNotificationTitleOrGetDefault(
                        context, reminderText, title, startTime, endTime
                    )
                    if ("Event_InvalidDate" == date) {
                        continue
                    }
                    nList.add(
                        ShoreExcursionNotification(
                            context, date, startTime, eventId, "", content
                        )
                    )
                }
                NotificationService2.addNotifications(context, nList)
                cursor.close()
            }
        }
    }

    private fun updateSpaReservationNotifications(context: Context) {
        val cr =
            context.contentResolver
        if (cr != null) {
            val cursor = cr.query(
                UriBuilderUtils.getOutOfAppNotifications(200),
                null,
                null,
                null,
                null
            )
            if (cursor != null) {
                val nList =
                    ArrayList<CarnivalNotification>()
                cursor.moveToPosition(-1)
                while (cursor.moveToNext()) {
                    val data = OutOfAppNotification.fromCursor(cursor)
                    if (!data.triggerReminder()) {
                        continue
                    }
                    val reminderText = data.reminderText
                    val reminderTime = data.reminderMinuteOffset
                    val title = StringUtils.getEmptyIfNull(data.title)
                    val eventId = StringUtils.getEmptyIfNull(data.eventId)
                    val startTime = StringUtils.getEmptyIfNull(data.startTime)
                    val endTime = StringUtils.getEmptyIfNull(data.endTime)
                    val date = StringUtils.parseDisplayDate(reminderTime, startTime)
                    val content = StringUtils.parseNotificationTitleOrGetDefault(
                        context, reminderText, title, startTime, endTime
                    )
                    if ("Event_InvalidDate" == date) {
                        continue
                    }
                    nList.add(
                        SpaNotification(
                            context, date, startTime, eventId, "", content
                        )
                    )
                }
                NotificationService2.addNotifications(context, nList)
                cursor.close()
            }
        }
    }

    private fun updateSkyZoneAttractionNotifications(context: Context) {
        val cr =
            context.contentResolver
        if (cr != null) {
            val cursor = cr.query(
                UriBuilderUtils.getOutOfAppNotifications(700),
                null,
                null,
                null,
                null
            )
            if (cursor != null) {
                val nList =
                    ArrayList<CarnivalNotification>()
                cursor.moveToPosition(-1)
                while (cursor.moveToNext()) {
                    val data = OutOfAppNotification.fromCursor(cursor)
                    if (!data.triggerReminder()) {
                        continue
                    }
                    val reminderText = data.reminderText
                    val reminderTime = data.reminderMinuteOffset
                    val title = StringUtils.getEmptyIfNull(data.title)
                    val eventId = StringUtils.getEmptyIfNull(data.eventId)
                    val startTime = StringUtils.getEmptyIfNull(data.startTime)
                    val endTime = StringUtils.getEmptyIfNull(data.endTime)
                    val date = StringUtils.parseDisplayDate(reminderTime, startTime)
                    val content = StringUtils.parseNotificationTitleOrGetDefault(
                        context, reminderText, title, startTime, endTime
                    )
                    if ("Event_InvalidDate" == date) {
                        continue
                    }
                    nList.add(
                        SkyZoneNotification(
                            context, date, startTime, eventId, "", content
                        )
                    )
                }
                NotificationService2.addNotifications(context, nList)
                cursor.close()
            }
        }
    }

    private fun updateVenueReservationNotifications(context: Context) {
        val cr =
            context.contentResolver
        if (cr != null) {
            val cursor = cr.query(
                UriBuilderUtils.getOutOfAppNotifications(450),
                null,
                null,
                null,
                null
            )
            if (cursor != null) {
                val nList =
                    ArrayList<CarnivalNotification>()
                cursor.moveToPosition(-1)
                while (cursor.moveToNext()) {
                    val data = OutOfAppNotification.fromCursor(cursor)
                    if (!data.triggerReminder()) {
                        continue
                    }
                    val reminderText = data.reminderText
                    val reminderTime = data.reminderMinuteOffset
                    val title = StringUtils.getEmptyIfNull(data.title)
                    val eventId = StringUtils.getEmptyIfNull(data.eventId)
                    val startTime = StringUtils.getEmptyIfNull(data.startTime)
                    val endTime = StringUtils.getEmptyIfNull(data.endTime)
                    val date = StringUtils.parseDisplayDate(reminderTime, startTime)
                    // Venue reservations pass guestInReservation as an extra argument, so the text
                    // can vary with the guest in the reservation. Bolt reservations do the same.
                    val content = StringUtils.parseNotificationTitleOrGetDefault(
                        context, reminderText, title, startTime, endTime,
                        data.guestInReservation
                    )
                    if ("Event_InvalidDate" == date) {
                        continue
                    }
                    nList.add(
                        VenueReservationNotification(
                            context, date, startTime, eventId, "", content
                        )
                    )
                }
                NotificationService2.addNotifications(context, nList)
                cursor.close()
            }
        }
    }

    private fun updateBoltReservationNotifications(context: Context) {
        val cr =
            context.contentResolver
        if (cr != null) {
            val cursor = cr.query(
                UriBuilderUtils.getOutOfAppNotifications(650),
                null,
                null,
                null,
                null
            )
            if (cursor != null) {
                val nList =
                    ArrayList<CarnivalNotification>()
                cursor.moveToPosition(-1)
                while (cursor.moveToNext()) {
                    val data = OutOfAppNotification.fromCursor(cursor)
                    if (!data.triggerReminder()) {
                        continue
                    }
                    val reminderText = data.reminderText
                    val reminderTime = data.reminderMinuteOffset
                    val title = StringUtils.getEmptyIfNull(data.title)
                    val eventId = StringUtils.getEmptyIfNull(data.eventId)
                    val startTime = StringUtils.getEmptyIfNull(data.startTime)
                    val endTime = StringUtils.getEmptyIfNull(data.endTime)
                    val date = StringUtils.parseDisplayDate(reminderTime, startTime)
                    val content = StringUtils.parseNotificationTitleOrGetDefault(
                        context, reminderText, title, startTime, endTime,
                        data.guestInReservation
                    )
                    if ("Event_InvalidDate" == date) {
                        continue
                    }
                    nList.add(
                        BoltNotification(
                                context,
                                date,
                                startTime,
                                eventId,
                                "",
                                content
                        )
                    )
                }
                NotificationService2.addNotifications(context, nList)
                cursor.close()
            }
        }
    }

    private fun notifyPlannerTables(context: Context) {
        // The retrieval time is stored in ship time, not device time, before observers are
        // notified. Readers woken by the changes below see the new timestamp.
        CarnivalPreferenceManager.put(
            "planner_last_retrieval_time",
            EventBusUtils.getShipTime().getShipTimeInMillis()
        )
        val cr =
            context.contentResolver
        // Every planner table written in insertPlanner is notified, along with the planner view
        // and the notification table. The invitation and offer tables are not in this list.
        cr.notifyChange(Uris.PLANNER_SHOREX_TABLE, null)
        cr.notifyChange(Uris.PLANNER_MANDATORY_TABLE, null)
        cr.notifyChange(Uris.PLANNER_SPECIALTY_DINING_TABLE, null)
        cr.notifyChange(Uris.PLANNER_ASSIGNED_DINING_TABLE, null)
        cr.notifyChange(Uris.PLANNER_SPA_RESERVATION_TABLE, null)
        cr.notifyChange(Uris.PLANNER_VENUE_RESERVATION_TABLE, null)
        cr.notifyChange(Uris.PLANNER_BOLT_RESERVATION_TABLE, null)
        cr.notifyChange(Uris.PLANNER_ATTENDEE_TABLE, null)
        cr.notifyChange(Uris.PLANNER_ATTENDEE_JOIN_TABLE, null)
        cr.notifyChange(Uris.PLANNER_VIEW, null)
        cr.notifyChange(Uris.NOTIFICATION_TABLE, null)
    }

}
