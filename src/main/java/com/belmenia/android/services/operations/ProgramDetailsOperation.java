package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.models.programs.ProgramCode;
import com.belmenia.android.services.network.GetProgramDetailsTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProgramDetailsOperation extends Operation {

    /**
     * Restores the operation, including the program code that is read in the Parcel constructor.
     */
    public static Parcelable.Creator<ProgramDetailsOperation> CREATOR = new Parcelable.Creator<ProgramDetailsOperation>() {
                                                              public ProgramDetailsOperation createFromParcel(Parcel in) {
                                                                  return new ProgramDetailsOperation(in);
                                                              }

                                                              public ProgramDetailsOperation[] newArray(int size) {
                                                                  return new ProgramDetailsOperation[size];
                                                              }
                                                          };
    
    private ProgramCode mProgramCode;

    public ProgramDetailsOperation(Uri uri, ProgramCode programCode) {
        super(uri);
        this.mProgramCode = programCode;
    }

    public ProgramDetailsOperation(Parcel in) {
        super(in);

        //Read the program code
        mProgramCode =  ProgramCode.values()[in.readInt()];
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // A null program code throws NullPointerException here.
        out.writeInt(mProgramCode.ordinal());
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        // The task is told which program's details to fetch.
        tasks.add(new GetProgramDetailsTask(mProgramCode));
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks) {
        ContentResolver resolver = context.getContentResolver();
        // Only the request URI is notified.
        resolver.notifyChange(getUri(), null);

    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        // The failure is broadcast against the request URI.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

}
