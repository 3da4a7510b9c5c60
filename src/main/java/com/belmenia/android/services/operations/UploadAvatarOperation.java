package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.services.network.PutUploadAvatarTask;

import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Uploads the avatar file at mPath through a single PUT task. Success and failure both do nothing.
 */
public class UploadAvatarOperation extends Operation
{
    public static Parcelable.Creator<UploadAvatarOperation> CREATOR = new Parcelable.Creator<UploadAvatarOperation>()
    {
        public UploadAvatarOperation createFromParcel(Parcel source)
        {
            return new UploadAvatarOperation(source);
        }

        public UploadAvatarOperation[] newArray(int size)
        {
            return new UploadAvatarOperation[size];
        }
    };

    private final String mPath;

    public UploadAvatarOperation(Uri uri, String path)
    {
        super(uri);
        mPath = path;
    }

    /**
     * The path is the only extra field and must be read right after the base Operation state,
     * matching writeToParcel.
     */
    public UploadAvatarOperation(Parcel src)
    {
        super(src);
        mPath = src.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(mPath);
    }

    /**
     * The path is handed to the task unchanged. A null path is parcelled and passed on as null.
     */
    @Override
    public Set<Task<?>> onCreateTasks()
    {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        tasks.add(new PutUploadAvatarTask(mPath));
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks)
    {
    }

    @Override
    public void onFailure(Context context, ServiceError error)
    {
    }
}
