/*
 * Adapts a list of items to a RecyclerView, with an optional header row in front and an optional
 * empty-view row shown while the list is empty. Subclasses supply a layout for each view type and
 * bind normal rows through their data-binding object; other types go to onBindViewType. Every
 * mutator keeps mDataList and the row notifications in step, shifting by one row for the header
 * through getAdapterPosition and getRealPosition. Clicks are exposed as an Observable over the
 * protected mClickSubject, which subclasses reach directly.
 */
package com.norvavel.develop.logic.base.widget.recyclerviewhelper;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 最好使用data binding,少去很多麻烦.
 */
public abstract class BaseRecyclerViewAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter {

    /**
     * The adapter's own list: setData copies into it rather than keeping the caller's list, but
     * getDataList hands this same list out.
     */
    private List<T> mDataList = new ArrayList<>();
    protected PublishSubject<T> mClickSubject = PublishSubject.create();


    /**
     * View type codes. Codes that subclasses return from getItemType must differ from TYPE_HEADER
     * and TYPE_EMPTY_VIEW, or they will be treated as the header or empty row.
     */
    protected static final int TYPE_HEADER = 0;
    protected static final int TYPE_NORMAL = 1;
    protected static final int TYPE_EMPTY_VIEW = 2;

    private View mHeaderView;
    private View mEmptyView;

    /**
     * Replaces all items, and null clears the list. A full refresh is sent because every row may
     * change.
     */
    public void setData(List<T> data) {
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Rows shift only when the adapter goes from having no header to having one, or back, so only
     * then is row 0 inserted or removed. Swapping one header view for another sends no
     * notification.
     */
    public void setHeaderView(View headerView) {
        View oldHeaderView = mHeaderView;
        mHeaderView = headerView;
        if (oldHeaderView == null && headerView != null) {
            notifyItemInserted(0);
        } else if (oldHeaderView != null && headerView == null) {
            notifyItemRemoved(0);
        }
    }

    /**
     * A null view is ignored, so an empty view once set stays set. The view is given full width
     * and content height.
     */
    public void setEmptyView(View emptyView) {
        if (emptyView != null) {
            mEmptyView = emptyView;
            ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mEmptyView.setLayoutParams(p);
        }
    }

    /**
     * Replaces the item at data index pos, or appends it when pos is at or past the end. For
     * example, with 3 items, setData(7, x) appends x at index 3. Null items are ignored.
     */
    public void setData(int pos, T item) {
        if (item != null) {
            if (pos < mDataList.size()) {
                mDataList.set(pos, item);
                notifyItemChanged(getAdapterPosition(pos));
            } else {
                addData(item);
            }
        }
    }

    /**
     * Inserts the whole list at pos, or appends it when pos is at or past the end.
     */
    public void addData(int pos, List<T> item) {
        if (item != null) {
            if (pos < mDataList.size()) {
                mDataList.addAll(pos, item);
                notifyInserted(pos, item.size());
            } else {
                addData(item);
            }
        }
    }

    /**
     * Unlike the list overload, this has no fallback: pos must lie within 0..size, because
     * List.add throws otherwise.
     */
    public void addData(int pos, T item) {
        if (item != null) {
            mDataList.add(pos, item);
            notifyInserted(pos, 1);
        }
    }

    public void addData(T item) {
        if (item != null) {
            mDataList.add(item);
            notifyInserted(mDataList.size() - 1, 1);
        }
    }

    /**
     * pos is read before the add, so it marks the first new data index.
     */
    public void addData(List<T> item) {
        if (item != null) {
            int pos = mDataList.size();
            mDataList.addAll(item);
            notifyInserted(pos, item.size());
        }
    }

    public boolean contains(T item) {
        return mDataList.contains(item);
    }

    public int indexOf(T item) {
        return mDataList.indexOf(item);
    }

    /**
     * Out-of-range positions are ignored. position is a data index and is mapped to a row index
     * for the notification.
     */
    public void remove(int position) {
        if (mDataList != null && position >= 0 && position < mDataList.size()) {
            mDataList.remove(position);
            notifyItemRemoved(getAdapterPosition(position));
        }
    }

    /**
     * The live list: changing it directly sends no notifications.
     */
    public List<T> getDataList() {
        return mDataList;
    }

    public Observable<T> itemClick() {
        return mClickSubject;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) {
            if (getDataList().size() == 0) {
                return mEmptyView == null ? TYPE_NORMAL : TYPE_EMPTY_VIEW;
            }
            return TYPE_NORMAL;
        } else {
            if (position == 0) {
                return TYPE_HEADER;
            } else {
                if (getDataList().size() == 0) {
                    return mEmptyView == null ? getItemType(position) : TYPE_EMPTY_VIEW;
                } else {
                    return getItemType(position);
                }
            }
        }
    }

    /**
     * Hook for extra view types. It receives the row position, which counts the header, not the
     * data index.
     */
    protected int getItemType(int position) {
        return TYPE_NORMAL;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and empty rows reuse the single view the adapter holds; every other type is
        // inflated.
        if (mHeaderView != null && viewType == TYPE_HEADER) {

            return new RecyclerHolder(mHeaderView);
        } else if (mEmptyView != null && viewType == TYPE_EMPTY_VIEW) {
            return new RecyclerHolder(mEmptyView);
        }
        return getItemTypeViewHolder(parent, viewType);
    }

    protected RecyclerView.ViewHolder getItemTypeViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through data binding so that onBindViewHolder can recover the binding from the
        // root view with DataBindingUtil.getBinding.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutResId(viewType), parent, false);
        return new RecyclerHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and empty rows carry no data and are skipped. The row is turned into a data index
        // first; for example, with a header, row 3 shows mDataList[2].
        if (getItemViewType(position) != TYPE_HEADER && getItemViewType(position) != TYPE_EMPTY_VIEW) {
            final int pos = getRealPosition(position);
            final T item = mDataList.get(pos);
            if (getItemViewType(position) == TYPE_NORMAL) {
                B binding = DataBindingUtil.getBinding(holder.itemView);
                onBindItem(binding, item, pos);
            } else {
                onBindViewType(getItemViewType(position), holder, item, pos);
            }
        }
    }

    protected void onBindViewType(int itemViewType, RecyclerView.ViewHolder holder, T item, int pos) {

    }

    private int getRealPosition(int position) {
        return mHeaderView != null ? position - 1 : position;
    }

    private int getAdapterPosition(int pos) {
        return mHeaderView != null ? pos + 1 : pos;
    }

    /**
     * Notifies count items inserted at data position pos. When they are all the data, the empty
     * view's row gives way to them, so the whole set changes.
     */
    private void notifyInserted(int pos, int count) {
        // For example, adding 2 items to an empty list that has an empty view: size 2 equals
        // count, so the single empty row becomes two data rows, and a full refresh replaces the
        // range insert.
        if (mDataList.size() == count && mEmptyView != null) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getAdapterPosition(pos), count);
        }
    }

    @Override
    public int getItemCount() {
        // One row per item plus one for the header. An empty list with an empty view shows one
        // empty row, so a header plus the empty view gives 2. The final return covers a non-empty
        // list while an empty view is set.
        if (mHeaderView == null) {
            if ((mEmptyView == null)) {
                return mDataList.size();
            } else {
                if (mDataList.size() == 0) {
                    return 1;
                }
            }
        } else {
            if (mEmptyView == null) {
                return mDataList.size() + 1;
            } else {
                if (mDataList.size() == 0) {
                    return 2;
                }
            }
        }

        return mHeaderView == null ? mDataList.size() : mDataList.size() + 1;
    }

    /**
     * Plain holder; binding-based rows recover their binding from itemView.
     */
    static class RecyclerHolder extends RecyclerView.ViewHolder {

        public RecyclerHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Layout for a view type, inflated for every type except the header and empty view.
     */
    @LayoutRes
    protected abstract int getLayoutResId(int viewType);

    /**
     * Binds one TYPE_NORMAL row; position is the data index, not the row position.
     */
    protected abstract void onBindItem(B binding, T item, int position);
}
