package com.belmenia.android.fragments;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.activities.CarnivalActivity;
import com.belmenia.android.managers.ViewStateManager;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.monitors.FyiMonitor;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.UriBuilderUtils;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.adapters.SupportCursorAdapter;
import io.pivotal.arca.adapters.ViewBinder;
import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.ArcaDispatcher;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FyiFragment extends CarnivalAdapterFragment implements CarnivalActivity.DrawerFragment,
		ViewBinder
{

	/**
	 * Maps list item views to cursor columns; the root binding carries the row's _id, which keys
	 * the expanded state in mOpenedIds.
	 */
	private static final Collection<Binding> BINDINGS = Arrays.asList(new Binding(R.id.list_item_fyi_root,
			"_id"), new Binding(R.id.list_item_fyi_title, "title"),
			new Binding(R.id.list_item_fyi_description, "description"));
	private        View              mLoadingView;
	private        ViewStateManager  mViewStateManager;
	private        ListView          mAdapterView;
	/**
	 * The most recently expanded row's views, kept so the next expansion can collapse them and
	 * only one row stays open.
	 */
	private ImageView prevChevron;
	private View      prevDescription;
	private View prevDivider;

	/**
	 * Ids of expanded rows; a click clears it before adding, so it holds at most one id.
	 */
	private Set<Integer> mOpenedIds = new HashSet<Integer>();

	/*
	--------------------------------------------------------------------------------------------------------------------
	Fragment Lifecycle Methods
	--------------------------------------------------------------------------------------------------------------------
     */

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_fyi, container, false);

		mAdapterView = (ListView) rootView.findViewById(R.id.list_view);
		mLoadingView = rootView.findViewById(R.id.frag_loading_layout_frameLayout);

		initializeViewStateManager();

		return rootView;
	}

	private void initializeViewStateManager()
	{
		Map<ViewStateManager.ViewState, ViewStateManager.StateHandler> handlers = new HashMap<>();

		// Updating is a transient state: an empty list moves on to Loading, otherwise the rows
		// already shown stay up as Ready.
		handlers.put(States.Updating, new ViewStateManager.StateHandler()
		{
			@Override
			protected void handle(ViewStateManager.ViewState previous, ViewStateManager.ViewState current)
			{
				if (mAdapterView.getCount() == 0)
				{
					mViewStateManager.goToState(States.Loading);
				}
				else
				{
					mViewStateManager.goToState(States.Ready);
				}
			}
		});

		handlers.put(States.Loading, new ViewStateManager.StateHandler()
		{
			@Override
			protected void handle(ViewStateManager.ViewState previous, ViewStateManager.ViewState current)
			{
				mAdapterView.setVisibility(View.GONE);
				mLoadingView.setVisibility(View.VISIBLE);
			}
		});

		handlers.put(States.Ready, new ViewStateManager.StateHandler()
		{
			@Override
			protected void handle(ViewStateManager.ViewState previous, ViewStateManager.ViewState current)
			{
				mAdapterView.setVisibility(View.VISIBLE);
				mLoadingView.setVisibility(View.GONE);
			}
		});

		// Empty and Error share this handler, which shows the list and hides the spinner like
		// Ready does.
		ViewStateManager.StateHandler readyAndEmptyStateHandler = new ViewStateManager.StateHandler()
		{
			@Override
			protected void handle(ViewStateManager.ViewState previous, ViewStateManager.ViewState current)
			{
				mAdapterView.setVisibility(View.VISIBLE);
				mLoadingView.setVisibility(View.GONE);
			}
		};

		handlers.put(States.Empty, readyAndEmptyStateHandler);

		handlers.put(States.Error, readyAndEmptyStateHandler);

		mViewStateManager = new ViewStateManager(handlers);
	}

	@Override
	public void onStart()
	{
		super.onStart();

		// Reloading on every start keeps the list in step with the current ship time.
		loadData();
	}

	@Override
	protected void onContentChanged(final QueryResult result)
	{
		super.onContentChanged(result);

		//Makes sure there is a result query to address.
		if (result.getData() == null || result.isSyncing())
		{
			return;
		}

		if (result.getData().getCount() == 0)
		{
			mViewStateManager.goToState(States.Empty);
		}
		else
		{
			mViewStateManager.goToState(States.Ready);
		}
	}

	/*
    --------------------------------------------------------------------------------------------------------------------
    DrawerFragment Methods
    --------------------------------------------------------------------------------------------------------------------
     */

	@Override
	public String getTitleString(Context context)
	{
		return context.getString(R.string.good_to_know_title_resource);
	}

	@Override
	public DrawerItem.DrawerItemType getDrawerItemType()
	{
		return DrawerItem.DrawerItemType.FYI;
	}

	/*
    --------------------------------------------------------------------------------------------------------------------
    Private Methods
    --------------------------------------------------------------------------------------------------------------------
     */

	private void loadData()
	{
		mViewStateManager.goToState(States.Updating);

		// Which items are listed depends on the ship calendar from EventBusUtils at query time.
		Uri whereClause = UriBuilderUtils.getGoodToKnowUri(EventBusUtils.getShipTime().getShipTimeCalendar());

		execute(new Query(whereClause));
	}

	/*
	--------------------------------------------------------------------------------------------------------------------
	CarnivalAdapterFragment Methods
	--------------------------------------------------------------------------------------------------------------------
     */

	@Override
	public CursorAdapter onCreateAdapter(AdapterView<CursorAdapter> adapterView, Bundle loaderExtras) {
		SupportCursorAdapter adapter = new SupportCursorAdapter(getActivity(), R.layout.list_item_fyi, BINDINGS);
		adapter.setViewBinder(this);
		return adapter;
	}

	@Override
	public int getAdapterViewId()
	{
		return R.id.list_view;
	}

	/*
    --------------------------------------------------------------------------------------------------------------------
    Methods Performing internal custom behaviors and logic
    --------------------------------------------------------------------------------------------------------------------
     */

	@Override
	public ArcaDispatcher onCreateDispatcher(Bundle loaderExtras)
	{

		ArcaDispatcher dispatcher = super.onCreateDispatcher(loaderExtras);
		dispatcher.setRequestMonitor(new FyiMonitor());

		return dispatcher;
	}

	@Override
	public boolean setViewValue(final View view, Cursor cursor, Binding binding)
	{
		switch (view.getId())
		{
			// Rows are recycled, so each bind takes the open state from mOpenedIds and replaces
			// the click listener.
			case R.id.list_item_fyi_root:
				final int                id        = cursor.getInt(binding.getColumnIndex());
				final boolean            isOpened  = mOpenedIds.contains(id);

				setItemState(view, isOpened);

				InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.list_item_fyi_title_container), new View.OnClickListener()
				{

					boolean isVisible = isOpened;

					@Override
					public void onClick(View clickedView)
					{
						// Reads mOpenedIds rather than the captured flag so a click reflects any
						// collapse made through another row.
						isVisible = !mOpenedIds.contains(id);

						setItemState(view, isVisible);

						if (isVisible)
						{
							//Ensure selected item is visible on screen
							mAdapterView.setSelection(getAdapterView().getPositionForView(clickedView));

							// Clears every other id so only one row is tracked as open.
							mOpenedIds.removeAll(mOpenedIds);
							mOpenedIds.add(id);

						}
						else
						{
							mOpenedIds.remove(id);
						}
					}
				});

				return true;

			case R.id.list_item_fyi_title:
			{
				BindingUtils.setTextView((TextView) view, cursor, binding);
				return true;
			}

			case R.id.list_item_fyi_description:
				BindingUtils.setHtmlTextView((TextView) view, cursor, binding);
				return true;

			default:
				return false;
		}
	}

	/**
	 * Shows or hides one row's description; expanding also collapses the previously expanded row
	 * if it is a different view.
	 */
	private void setItemState(View view, boolean isVisible)
	{
		View descriptionView = view.findViewById(R.id.list_fyi_description);
		ImageView chevron = (ImageView) view.findViewById(R.id.list_item_fyi_chevron);
		View divider = (View) view.findViewById(R.id.divider);
		BindingUtils.setViewVisibility(descriptionView, isVisible);

		//We do this expand/close behavior one at a time
		//For visibility, opened/closed doesn't need anything special as the view holder recycles them as expected
		if(isVisible) {
			// Identity check so expanding the row that is already open does not collapse itself.
			if (prevDescription != null && prevDescription != descriptionView) {
				prevDivider.setVisibility(View.VISIBLE);
				prevDescription.setVisibility(View.GONE);
				prevChevron.setImageResource(R.drawable.chevron_dark_blue_down);
				prevChevron.setContentDescription(getString(R.string.list_item_fyn_menu_collapsed));
			}
			prevDescription = descriptionView;
			prevDivider = divider;
			prevChevron = chevron;

			//FYI: the divider is visible when collapsed, and hidden when expanded/opened
			divider.setVisibility(View.INVISIBLE);
			chevron.setImageResource(R.drawable.chevron_dark_blue_up);
			chevron.setContentDescription(getString(R.string.list_item_fyn_menu_expanded));

			// Focuses the opened description so accessibility services move to it.
			descriptionView.requestFocus();
		}else{
			divider.setVisibility(View.VISIBLE);
			chevron.setImageResource(R.drawable.chevron_dark_blue_down);
			chevron.setContentDescription(getString(R.string.list_item_fyn_menu_collapsed));

			// Also resets the tracked views when the row being collapsed is the one recorded as
			// last expanded.
			if(prevDescription != null && prevDescription == descriptionView) {
				prevDivider.setVisibility(View.VISIBLE);
				prevDescription.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public Fragment getFragment()
	{
		return this;
	}

	private enum States implements ViewStateManager.ViewState
	{
		Updating,
		Loading,
		Ready,
		Empty,
		Error
	}
}
