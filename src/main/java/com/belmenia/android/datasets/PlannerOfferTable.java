package com.belmenia.android.datasets;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.belmenia.android.models.planner.PlannerOffer;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;

/**
 * Offer rows, using the base table's default query and delete.
 */
public class PlannerOfferTable extends SQLiteTable
{
	public interface Columns extends SQLiteTable.Columns
	{
		@Column(Column.Type.TEXT) String TITLE = "title";
		@Column(Column.Type.TEXT) String DESCRIPTION = "description";
		@Column(Column.Type.TEXT) String CALL_TO_ACTION = "call_to_action";
		@Column(Column.Type.TEXT) String ICON_URL = "icon_url";
	}

	public static final String TABLE_NAME = "planner_offer_table";

	@Override
	public String getName()
	{
		return TABLE_NAME;
	}

	/**
	 * Never returns null; a null offer gives empty values.
	 */
	@NonNull public static ContentValues getContentValues(PlannerOffer plannerOffer)
	{
		if (plannerOffer == null)
		{
			return new ContentValues();
		}

		return DataUtils.getContentValues(plannerOffer);
	}
}
