package com.belmenia.android.presenters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.contracts.InvitationTakeoverContract;
import com.belmenia.android.datasets.InvitationTable;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.InvitationItem;
import com.belmenia.android.models.dining.InvitationRequest;
import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.services.ConfigurationService;
import com.belmenia.android.services.NotificationService2;
import com.belmenia.android.utils.EventBusUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads invitations and posts responses off the main thread; every subscription goes into
 * compositeDisposable so onDestroy can stop them.
 */
public class IInvitationTakeoverPresenter implements InvitationTakeoverContract.IInvitationTakeoverPresenter
{
	@Nullable
	private InvitationTakeoverContract.IInvitationTakeoverView view;
	@Nullable
	private CompositeDisposable compositeDisposable;


	public IInvitationTakeoverPresenter(@Nullable InvitationTakeoverContract.IInvitationTakeoverView view)
	{
		this.view = view;
		this.compositeDisposable = new CompositeDisposable();
	}

	@Override
	public void onDestroy()
	{
		// Clearing the view first means callbacks that still arrive find it null and do nothing.
		view = null;
		if (compositeDisposable != null)
		{
			compositeDisposable.clear();
			// A null disposable container is the destroyed state; every public entry point returns
			// early on it.
			compositeDisposable = null;
		}
	}

	@Override
	public void getInvitations()
	{
		if (compositeDisposable == null)
			return;

		Disposable disposable = Single.<List<InvitationItem>>create(new SingleOnSubscribe<List<InvitationItem>>()
		{
			@Override
			public void subscribe(SingleEmitter<List<InvitationItem>> emitter) throws Exception
			{
				try
				{
					// Exceptions from the table read are routed to onError so the error consumer
					// reports them to the view.
					emitter.onSuccess(InvitationTable.getInvitations());
				} catch (Exception e)
				{
					emitter.onError(e);
				}
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(createOnSuccessGettingInvitationsConsumer(), createOnErrorGettingInvitationsConsumer());
		compositeDisposable.add(disposable);
	}

	private Consumer<List<InvitationItem>> createOnSuccessGettingInvitationsConsumer()
	{
		return new Consumer<List<InvitationItem>>()
		{
			@Override
			public void accept(List<InvitationItem> invitations) throws Exception
			{
				if (view != null)
					view.onSuccessGettingInvitations(invitations);
			}
		};
	}

	private Consumer<Throwable> createOnErrorGettingInvitationsConsumer()
	{
		return new Consumer<Throwable>()
		{
			@Override
			public void accept(Throwable throwable) throws Exception
			{
				if (view != null)
					view.onErrorGettingInvitations();
			}
		};
	}

	@Override
	public void sendInvitationResponse(@NonNull final InvitationItem invitation, final String status)
	{
		if (compositeDisposable == null)
			return;

		// The invitation is keyed by its daily offer guest detail id; the event id travels in the
		// request body.
		Disposable disposable = CarnivalRetrofitClient.getInstance().postInvitationResponse(invitation.getDailyOfferGuestDetailId(), new InvitationRequest(status, invitation.getEventId()))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(createOnSuccessApiConsumer(invitation, status), createOnErrorConsumer());
		compositeDisposable.add(disposable);
	}

	private Consumer<Boolean> createOnSuccessApiConsumer(
			final InvitationItem invitation, final String status)
	{
		return new Consumer<Boolean>()
		{
			@Override
			public void accept(Boolean success) throws Exception
			{
				// A false result from the server counts as a failed send, and the invitation stays
				// in the database.
				if (!success)
				{
					if (view != null)
						view.onErrorSendingResponse();
					return;
				}
				// Only status "3" counts as accepted; any other successful status is reported as
				// not accepted.
				boolean isAccepted = status.equals("3");
				if (isAccepted)
				{
					// The planner time is moved back before the view is told, so anything the view
					// opens sees the earlier time.
					updateLastPlannerRetrievalTime();
				}
				if (view != null)
					view.onSuccessSendingAcceptedResponse(isAccepted);
				// Local removal happens only after the server confirmed the response.
				removeInvitationFromDB(invitation);
			}
		};
	}

	private Consumer<Throwable> createOnErrorConsumer()
	{
		return new Consumer<Throwable>()
		{
			@Override
			public void accept(Throwable throwable) throws Exception
			{
				if (view != null)
					view.onErrorSendingResponse();
			}
		};
	}


	private void removeInvitationFromDB(final InvitationItem invitation)
	{
		if (compositeDisposable == null)
			return;

		Disposable disposable = Single.<InvitationItem>create(new SingleOnSubscribe<InvitationItem>()
		{
			@Override
			public void subscribe(SingleEmitter<InvitationItem> emitter) throws Exception
			{
				try
				{
					// The row is removed before the notification, then notifications are refreshed
					// so the deleted invitation no longer shows.
					InvitationTable.removeInvitationById(invitation.getDailyOfferGuestDetailId());
					// remove it from NotificationService2
					NotificationService2.removeNotification(CarnivalApplication.getContext(), invitation.dailyOfferGuestDetailId);
					NotificationService2.refreshNotifications(CarnivalApplication.getContext());
					emitter.onSuccess(invitation);
				} catch (Exception e)
				{
					emitter.onError(e);
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<InvitationItem>()
		{
			@Override
			public void accept(InvitationItem removed) throws Exception
			{
			}
		}, new Consumer<Throwable>()
		{
			@Override
			public void accept(Throwable throwable) throws Exception
			{
				// The server already confirmed the response; a failed local cleanup is not reported.
			}
		});
		compositeDisposable.add(disposable);
	}



	@Override
	public void updateLastPlannerRetrievalTime()
	{
		// The resource value is the fallback when the configuration has no usable threshold.
		int offsetThreshold = CarnivalApplication.getContext().getResources().getInteger(R.integer.planner_default_click_refresh_threshold);
		long forceRefreshThresholdOffset  = ConfigurationService.getConfigurationWrapperFromDatabase()
				.get(ConfigType.ConfigKey.PlannerClickRefreshThreshold).getValueAsInt(offsetThreshold) * 60L * 1000L;

		// move the last retrieval time back by the refresh threshold (minutes)
		long pastTime = EventBusUtils.getShipTime().getShipTimeInMillis() - forceRefreshThresholdOffset;
		// Storing the ship time minus the threshold makes the last retrieval look that many
		// minutes older.
		CarnivalPreferenceManager.put("planner_last_retrieval_time", pastTime);
	}

}
