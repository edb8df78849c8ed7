package cn.zalvevia.tupu.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.util.CommonUtils;
import cn.zalvevia.tupu.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文章列表适配器
 * 
 */
public class MainListAdapter extends BaseAdapter implements AbsListView.OnScrollListener, SectionIndexer {
	Context context;
	LayoutInflater inflater = null;
	public boolean editMode = false;
	public boolean enabled = true;
	List<BookDetail> items;
	PopupWindow popupWindow;
	private ImageView popupImageView;
	private List<String> sectionTitles = new ArrayList<String>();
	private List<Integer> sectionPositions = new ArrayList<Integer>();

	/**
	 * items stays null until setItems is called, and getCount reports 0 until then.
	 */
	public MainListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * The list is kept by reference. The caller must call notifyDataSetChanged after replacing it.
	 */
	public void setItems(List<BookDetail> items) {
		this.items = items;
	}

	public int getCount() {
		return items == null ? 0 : items.size();

	}

	public BookDetail getItemAt(int position) {
		// Returns null only for a null or empty list. An out-of-range position on a non-empty list
		// still throws.
		return (items == null || items.size() == 0) ? null : items.get(position);
	}

	public Object getItem(int i) {
		return getItemAt(i);
	}

	public long getItemId(int i) {
		return i;
	}

	public View getView(final int i, View view, final ViewGroup viewGroup) {
		ViewHolder holder = null;
		if (view == null) {
			view = inflater.inflate(R.layout.main_list_item, null);
			holder = new ViewHolder();
			holder.itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
			holder.titleView = (TextView) view.findViewById(R.id.item_title);
			holder.sourceView = (TextView) view.findViewById(R.id.item_source);
			holder.commentCountView = (TextView) view.findViewById(R.id.comment_count);
			holder.publishTimeView = (TextView) view.findViewById(R.id.publish_time);
			holder.abstractView = (TextView) view.findViewById(R.id.item_abstract);
			holder.rightImageView = (ImageView) view.findViewById(R.id.right_image);
			// 多图布局
			holder.imageLayout = (LinearLayout) view.findViewById(R.id.item_image_layout);
			holder.image0View = (ImageView) view.findViewById(R.id.item_image_0);
			holder.image1View = (ImageView) view.findViewById(R.id.item_image_1);
			holder.image2View = (ImageView) view.findViewById(R.id.item_image_2);
			// 大图布局
			holder.largeImageView = (ImageView) view.findViewById(R.id.large_image);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		BookDetail item = getItemAt(i);
		holder.titleView.setText(item.getTitle());
		// The literal string "NULL" is treated like a missing author and hides the source line.
		if (item.getSource() == null || item.getSource().equals("NULL")) {
			holder.sourceView.setVisibility(View.GONE);
		} else {
			holder.sourceView.setVisibility(View.VISIBLE);
			holder.sourceView.setText(item.getSource());
		}
		holder.commentCountView.setText("评论" + item.getCommentCount());
		// getPublisher must hold a decimal long, which is then formatted by formatDateTimeMinute.
		// Any other text throws NumberFormatException while the row is bound.
		Long publishTime = Long.parseLong(item.getPublishTime());
		holder.publishTimeView.setText(CommonUtils.formatDateTimeMinute(publishTime));
		// The right image is shown and loaded before the switch, and cases 0, 2 and 3 hide it
		// again. For a getListLayout outside 0 to 3, the image layout and large image keep the
		// recycled row's visibility.
		holder.rightImageView.setVisibility(View.VISIBLE);
		ImageLoaderHelper.displayImage(holder.rightImageView, item.getPic1());
		holder.commentCountView.setVisibility(View.GONE); // 不显示评论数
		switch (item.getListLayout()) {
			case 0:// 无图
				holder.rightImageView.setVisibility(View.GONE);
				holder.imageLayout.setVisibility(View.GONE);
				holder.largeImageView.setVisibility(View.GONE);
				break;
			case 1:// 右侧一张图片
				holder.imageLayout.setVisibility(View.GONE);
				holder.largeImageView.setVisibility(View.GONE);
				holder.rightImageView.setVisibility(View.VISIBLE);
				ImageLoaderHelper.displayImage(holder.rightImageView, item.getPic1());
				break;
			case 2:// 大图
				holder.largeImageView.setVisibility(View.VISIBLE);
				holder.rightImageView.setVisibility(View.GONE);
				ImageLoaderHelper.displayImage(holder.largeImageView, item.getPic1());
				holder.commentCountView.setVisibility(View.GONE);
				holder.imageLayout.setVisibility(View.GONE);
				break;
			case 3:// 三张图片
				holder.largeImageView.setVisibility(View.GONE);
				holder.rightImageView.setVisibility(View.GONE);
				holder.imageLayout.setVisibility(View.VISIBLE);
				// The three slots load from getCover, getLanguage and getSummary, in that order.
				ImageLoaderHelper.displayImage(holder.image0View, item.getPic1());
				ImageLoaderHelper.displayImage(holder.image1View, item.getPic2());
				ImageLoaderHelper.displayImage(holder.image2View, item.getPic3());
		}
		// Selected is the inverse of isFavorite. It is set in both branches so a recycled row
		// never keeps the previous row's state.
		if (!item.isFavorite()) {
			holder.itemLayout.setSelected(true);
		} else {
			holder.itemLayout.setSelected(false);
		}
		return view;
	}

	static class ViewHolder {
		LinearLayout itemLayout;
		TextView titleView;
		TextView sourceView;
		TextView commentCountView;
		TextView publishTimeView;
		TextView abstractView;
		ImageView rightImageView;
		// 多图布局
		LinearLayout imageLayout;
		ImageView image0View;
		ImageView image1View;
		ImageView image2View;
		// 大图布局
		ImageView largeImageView;
	}

	/**
	 * Always returns -1, whatever the arguments.
	 */
	public int findPosition(int position, boolean forward) {
		return -1;
	}

	/**
	 * Opens the popup at the clicked view's top-left corner in screen coordinates.
	 */
	public class ShowPopupListener implements View.OnClickListener {
		int position;

		public ShowPopupListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// 用于取得View所在位置
			int[] outLocation = new int[2];
			// 获取在屏幕上的绝对位置
			v.getLocationOnScreen(outLocation);
			// 此处为Popupwindow要显示的位置
			int x = outLocation[0];
			int y = outLocation[1];
			showPopup(v, x, y, position);
		}
	}

	/**
	 * popupWindow and popupImageView must be non-null when this runs. Each call attaches a new
	 * dismiss listener to the popup image.
	 */
	public void showPopup(View v, int x, int y, final int position) {
		popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, x, y);
		// 使其聚集
		popupWindow.setFocusable(true);
		// 设置允许在外点击消失
		popupWindow.setOutsideTouchable(true);
		// 刷新状态
		popupWindow.update();
		popupWindow.isShowing();

		popupImageView.setOnClickListener(new PopupDismissListener(this));
	}

	/*
	 * 设置是否编辑模式
	 */
	public void setEditMode(boolean isEditMode) {
		this.editMode = isEditMode;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	/**
	 * 返回分类titles
	 */
	public Object[] getSections() {
		// Empty until sections are set, so the list then scrolls without sections.
		return sectionTitles.toArray();
	}

	/**
	 * 根据索引标题返回该标题的第一项
	 */
	public int getPositionForSection(int sectionIndex) {
		// A section index outside the range of sectionPositions yields -1 instead of throwing.
		return (sectionIndex >= 0 && sectionIndex < sectionPositions.size()) ? sectionPositions.get(sectionIndex) : -1;
	}

	/**
	 * 根据索引项返回索引
	 */
	public int getSectionForPosition(int position) {
		// sectionPositions must be sorted ascending for the binary search. A miss returns
		// -(insertion point)-1, so -t-2 gives the last section starting before position. Example:
		// with sections at [0, 5, 12], position 7 searches to -3, giving section 1. Positions
		// outside the list give -1.
		int targetIndex = -1;
		if (position >= 0 && position < getCount()) {
			targetIndex = Arrays.binarySearch(sectionPositions.toArray(), position);
			targetIndex = targetIndex < 0 ? (-targetIndex - 2) : targetIndex;
		}
		return targetIndex;
	}
}
