/*
 * Drives a voice playback bar: a click listener placed on the whole root, and a duration string
 * shown in the text view with a seconds mark appended. Each setter stores its value, raises its
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits, and
 * reapplies only the views whose own bit, or the full-rebind bit, is set. The icon is only exposed
 * by id for callers.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;

/**
 * Binds fragment_voice_play: a voice bar whose whole root is the click target, with the voice
 * icon (an animation-list drawable) and the duration text. Dirty bits: 0x1 click, 0x2 voiceTime,
 * 0x4 invalidate all.
 */
public class FragmentVoicePlayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is found by its id and lands in slot 2. The duration text has no id entry and
        // takes slot 1 through its binding tag.
        sViewsWithIds.put(R.id.iv_voice_icon, 2);
    }

    @NonNull
    public final ImageView ivVoiceIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private String mVoiceTime;
    private long mDirtyFlags = -1;

    public FragmentVoicePlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 root, 1 the duration text, 2 the icon by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivVoiceIcon = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough here, because both masks in executeBindings (0x5 and 0x6)
            // include it, so one pass applies the listener and the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type fails its cast with ClassCastException. Unknown ids return
        // false and change nothing.
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else if (BR.voiceTime == variableId) {
            setVoiceTime((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        // The field is written before the bit is raised, so the pass that sees 0x1 reads the new
        // listener. Several calls before that pass runs merge into one, since the bits are ORed
        // and only the latest value is kept.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public void setVoiceTime(@Nullable String VoiceTime) {
        // Same order as setClick: store the value, set 0x2, notify, then request the pass. A null
        // duration is stored as is.
        this.mVoiceTime = VoiceTime;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.voiceTime);
        super.requestRebind();
    }

    @Nullable
    public String getVoiceTime() {
        return mVoiceTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, while the fields are read afterwards
            // without it. A setter that runs in between raises its bit again and gets another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        String voiceTime = mVoiceTime;
        String voiceTimeJavaLangString = null;

        // Example: setVoiceTime with 12 leaves flags at 0x2. 0x2 & 0x6 is nonzero, so the text
        // becomes 12 followed by the mark. 0x2 & 0x5 is zero, so the listener is left alone. A
        // null duration is concatenated as the word null.
        if ((dirtyFlags & 0x6L) != 0) {
            // Seconds followed by the seconds mark, e.g. 5".
            voiceTimeJavaLangString = (voiceTime) + ("\"");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener from setClick is applied as well, which removes the root's click
            // handler.
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, voiceTimeJavaLangString);
        }
    }

    @NonNull
    public static FragmentVoicePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVoicePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentVoicePlayBinding>inflate(inflater, com.brirera.develop.transport.R.layout.fragment_voice_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVoicePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVoicePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.fragment_voice_play, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVoicePlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVoicePlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_voice_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVoicePlayBinding(bindingComponent, view);
    }
}
