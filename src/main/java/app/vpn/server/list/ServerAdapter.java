/*
 * List adapter that draws each ServerInfo with its name, flag, premium badge and selection icon.
 * It recycles row views through a ViewHolder kept in the view tag. Positions index straight into
 * the shared servers list, so selection changes appear after notifyDataSetChanged, which the
 * selection handlers call.
 */
package app.vpn.server.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.vpn.config.VpnConfigManager;
import app.vpn.server.model.ServerInfo;

import com.net.app.supervpn.R;

import java.util.List;

public class ServerAdapter extends BaseAdapter {

    public Context context;
    public List<ServerInfo> servers;
    public LayoutInflater inflater = null;

    public ServerAdapter(Context context, List<ServerInfo> servers) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.servers = servers;
    }

    @Override
    public int getCount() {
        return servers.size();
    }

    @Override
    public Object getItem(int i) {
        return servers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids change whenever the list order changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // A row is inflated and its child views looked up only when there is no view to recycle.
        // Recycled rows take their holder from the tag.
        if (view == null) {
            // With a null parent, the layout_ attributes on the item's root are not applied.
            view = inflater.inflate(R.layout.layout_server_item, null);
            holder = new ViewHolder();
            holder.flag = view.findViewById(R.id.server_flag);
            holder.name = view.findViewById(R.id.server_name);
            holder.checkIcon = view.findViewById(R.id.server_check_icon);
            holder.premiumBadge = view.findViewById(R.id.server_premium);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ServerInfo server = servers.get(i);
        // A null entry leaves a recycled row showing the previous server's content.
        if (server != null) {
            holder.name.setText(server.name);
            // The flag drawable is looked up by the server's code through VpnConfigManager.
            holder.flag.setImageDrawable(VpnConfigManager.instance.getFlag(context, server.code));
            if (server.premium == 1) {
                holder.premiumBadge.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the badge's space, so row layout is the same for premium and
                // free servers.
                holder.premiumBadge.setVisibility(View.INVISIBLE);
            }

            // selected equal to 0 shows the plain circle. Any other value shows the green check.
            if (server.selected == 0) {
                holder.checkIcon.setImageResource(R.drawable.circle_check);
            } else {
                holder.checkIcon.setImageResource(R.drawable.ic_green_check);
            }
        }
        return view;
    }

    public class ViewHolder {
        public ImageView flag;
        public TextView name;
        public ImageView checkIcon;
        public ImageView premiumBadge;
    }
}
