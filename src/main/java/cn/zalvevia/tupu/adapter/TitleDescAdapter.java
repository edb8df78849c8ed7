package cn.zalvevia.tupu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.model.Information;

import java.util.List;

/**
 * Shows one title and description row per Information entry. A null list counts as empty, so
 * getCount returns 0.
 */
public class TitleDescAdapter extends BaseAdapter {
	private List<Information> items;
	private Context context = null;
	private LayoutInflater inflater;

	public TitleDescAdapter(Context context, List<Information> items ) {
		this.context = context;
		this.items = items;
		if (inflater == null) {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
	}

	public int getCount() {
		return items != null ? items.size() : 0;
	}

	public Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated only when no recycled view is offered. The holder is kept in the
		// tag so recycled rows skip the findViewById lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item1, null);
			holder = createViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		bindView(holder, position);
		return convertView;
	}

	/**
	 * 绑定数据
	 */
	private void bindView(ViewHolder holder, int position) {
		// With a null or empty list nothing is bound, and the row keeps whatever text it already
		// had.
		if (items != null && items.size() > 0) {
			Information item = items.get(position);
			holder.titleView.setText(item.getTitle());
			holder.descView.setText(item.getDesc());
		}
	}

	/**
	 * 绑定控件
	 */
	private ViewHolder createViewHolder(View convertView) {
		ViewHolder holder = new ViewHolder();
		holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
		holder.descView = (TextView) convertView.findViewById(R.id.tv_desc);
		return holder;
	}

	public class ViewHolder {
		public TextView titleView = null;
		public TextView descView = null;
	}

}
