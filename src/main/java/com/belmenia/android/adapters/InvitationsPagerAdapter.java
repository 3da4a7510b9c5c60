package com.belmenia.android.adapters;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belmenia.android.delegates.InvitationTakeoverItemClickDelegate;
import com.belmenia.android.fragments.InvitationTakeoverItemFragment;
import com.belmenia.android.models.InvitationItem;

import java.util.List;

public class InvitationsPagerAdapter extends FragmentStatePagerAdapter {
    private List<InvitationItem> list;
    private InvitationTakeoverItemClickDelegate delegate;
    private Fragment currentFragment;

    public InvitationsPagerAdapter(FragmentManager fragmentManager,  List<InvitationItem> list, InvitationTakeoverItemClickDelegate delegate) {
        super(fragmentManager);
        this.list = list;
        this.delegate = delegate;
    }

    @Nullable
    public InvitationItem removeItemByPosition(int position) {
        // Out-of-range or empty input returns null instead of throwing.
        if (list == null || list.isEmpty() || position < 0 || position >= list.size())
            return null;

        InvitationItem invitationItem = list.remove(position);
        // Must follow the removal so the pager re-reads getCount and rebuilds pages.
        notifyDataSetChanged();

        return invitationItem;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone forces the pager to rebuild its fragments, so removed items
        // disappear instead of lingering at stale positions.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Fragment getItem(int position) {
        InvitationTakeoverItemFragment invitationTakeoverItemFragment = InvitationTakeoverItemFragment.newInstance(list.get(position));
        invitationTakeoverItemFragment.setDelegate(delegate);
        return invitationTakeoverItemFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Keep track of the fragment currently shown
        if (currentFragment != object) {
            // Every page fragment comes from getItem, so this cast holds; the forwarding methods
            // below act only on this page.
            currentFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    public void onInvitationAcceptedResponseSuccessfullySent() {
        // No page has become primary yet, so there is nothing to forward to.
        if(currentFragment == null)
            return;
        ((InvitationTakeoverItemFragment) currentFragment).onInvitationAcceptedResponseSuccessfullySent();
    }

    public void slideAnimation(boolean stopAnimation) {
        if(currentFragment == null)
            return;
        ((InvitationTakeoverItemFragment) currentFragment).slideAnimation(stopAnimation);
    }

    public void onPageScrolled() {
        if(currentFragment == null)
            return;
        ((InvitationTakeoverItemFragment) currentFragment).onPageScrolled();
    }

    public void onInvitationResponseSent() {
        if(currentFragment == null)
            return;
        ((InvitationTakeoverItemFragment) currentFragment).onInvitationResponseSent();
    }
}
