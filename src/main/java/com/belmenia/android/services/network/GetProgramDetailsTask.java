package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.programs.ProgramImagesTable;
import com.belmenia.android.datasets.programs.ProgramInfoTable;
import com.belmenia.android.datasets.programs.ProgramStringsTable;
import com.belmenia.android.exceptions.CarnivalException;
import com.belmenia.android.models.programs.ImageItem;
import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.models.programs.ProgramInfoItem;
import com.belmenia.android.models.programs.ProgramStringItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.validators.BubblesDetailResponseValidator;
import com.belmenia.android.validators.CheersDetailResponseValidator;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches and stores the details, images and extra strings for a single program, keyed by its
 * program code.
 */
public class GetProgramDetailsTask extends BaseArcaTask<ProgramInfoItem> {

    private ProgramCode mProgramCode;

    public GetProgramDetailsTask(ProgramCode programCode) {
        mProgramCode = programCode;
    }

    @Override
    protected Request<ProgramInfoItem> getRequest() {
        CarnivalRequestBuilder builder = CarnivalRequestBuilder.getGETRequestBuilder(ProgramInfoItem.class);
        builder.setRequestPath("/api/program/details");
        builder.setAuthHeader();
        builder.setProgramCode(mProgramCode);
        return builder.build();
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // The program code is part of the identifier, so details for BUBBLES and CHEERS run as
        // separate tasks, for example "...GetProgramDetailsTask|BUBBLES".
        return new Identifier<>(String.format("%s|%s",
                GetProgramDetailsTask.class.getCanonicalName(),
                mProgramCode.toString()));
    }

    @Override
    public void onExecuteProcessing(Context context, ProgramInfoItem result) throws Exception {
        // Validate response
        validateResponseThrowIfInvalid(result);

        // Validation runs first, so an invalid response throws before anything is written.
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        // Add program info
        operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.PROGRAM_INFO_TABLE)
                .withValues(ProgramInfoTable.getContentValues(result, mProgramCode.toString()))
                .build());

        // Add program images
        List<ImageItem> images = result.getImages();
        if(images!=null && !images.isEmpty()) {
            for(ImageItem image : images) {
                operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.PROGRAM_IMAGES_TABLE)
                        .withValues(ProgramImagesTable.getContentValues(image, mProgramCode.toString()))
                        .build());
            }
        }

        // Add additional strings
        List<ProgramStringItem> additionalStrings = result.getAdditionalStrings();
        if(additionalStrings != null && !additionalStrings.isEmpty()) {
            for(ProgramStringItem additionalString : additionalStrings) {
                operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.PROGRAM_STRINGS_TABLE)
                        .withValues(ProgramStringsTable.getContentValues(additionalString, mProgramCode.toString()))
                        .build());
            }
        }

        // The info row, images and strings are inserted together in one batch. Older rows are not
        // deleted first.
        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
    }

    /**
     * BUBBLES and CHEERS each use their own validator, UNKNOWN always fails with error 5502, and
     * any other code is accepted without checks.
     */
    private void validateResponseThrowIfInvalid(ProgramInfoItem programResponse) throws Exception {
        switch(mProgramCode) {
            case BUBBLES:
                BubblesDetailResponseValidator.validate(programResponse);
                break;
            case CHEERS:
                CheersDetailResponseValidator.validate(programResponse);
                break;
            case UNKNOWN:
                throw new CarnivalException(5502, "Unexpected program type.");
            default:
                break;
        }
    }
}
