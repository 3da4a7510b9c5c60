package com.belmenia.android.listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that detects two-finger rotation gestures.
 */
public abstract class RotationGestureListener implements View.OnTouchListener
{
    /**
     * -1 marks a pointer slot as unused; real pointer ids are never negative.
     */
    private static final int INVALID_POINTER_ID = -1;
    /**
     * The f and s fields hold the starting positions of the second and first pointers, captured
     * when the second finger goes down.
     */
    private float fX, fY, sX, sY;
    private float mAngle;
    private int ptrID1 = INVALID_POINTER_ID;
    private int ptrID2 = INVALID_POINTER_ID;

    public float getAngle()
    {
        return mAngle;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        final int action = event.getActionMasked();

        switch (action)
        {

            case MotionEvent.ACTION_DOWN:

                ptrID1 = event.getPointerId(event
                        .getActionIndex());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:

                // Only the most recent extra finger is tracked, so a third finger replaces the
                // second as the reference.
                ptrID2 = event.getPointerId(event
                        .getActionIndex());
                sX = event.getX(event
                        .findPointerIndex(ptrID1));
                sY = event.getY(event
                        .findPointerIndex(ptrID1));
                fX = event.getX(event
                        .findPointerIndex(ptrID2));
                fY = event.getY(event
                        .findPointerIndex(ptrID2));
                break;
            // While both pointers are tracked, the current angle is compared with the starting
            // line.
            case MotionEvent.ACTION_MOVE:

                if (ptrID1 != INVALID_POINTER_ID && ptrID2 != INVALID_POINTER_ID)
                {
                    float nfX, nfY, nsX, nsY;
                    int find1Idx = event.findPointerIndex(ptrID1);
                    int find2Idx = event.findPointerIndex(ptrID2);
                    // Only the second index is checked; the first pointer is assumed to still be
                    // down while ptrID1 is valid.
                    if (find2Idx >= 0)
                    {
                        nsX = event.getX(find1Idx);
                        nsY = event.getY(find1Idx);

                        nfX = event.getX(find2Idx);
                        nfY = event.getY(find2Idx);
                        mAngle = angleBetweenLines(fX, fY, sX, sY, nfX,
                                nfY, nsX, nsY);
                        // The callback fires on every move while the angle is above 90 degrees,
                        // not once per gesture. Because the angle is signed, only one direction of
                        // rotation can exceed it.
                        if (mAngle > 90)
                        {
                            onValuePastThreshold();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                ptrID1 = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Any non-primary finger lifting clears the second pointer, which stops the angle
                // updates.
                ptrID2 = INVALID_POINTER_ID;
                break;
        }
        return true;
    }

    private float angleBetweenLines(float fX, float fY, float sX, float sY, float nfX,
                                    float nfY, float nsX, float nsY)
    {
        // atan2 gives each line's direction in radians, from -π to π.
        float angle1 = (float) Math.atan2((fY - sY), (fX - sX));
        float angle2 = (float) Math.atan2((nfY - nsY), (nfX - nsX));

        // The difference is brought into the range -180 to 180. For example, 170 - (-170) = 340,
        // which becomes -20.
        float angle = ((float) Math.toDegrees(angle1 - angle2)) % 360;
        if (angle < -180.f) angle += 360.0f;
        if (angle > 180.f) angle -= 360.0f;
        return angle;
    }

    public abstract void onValuePastThreshold();
}
