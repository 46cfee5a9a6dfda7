/*
 * Shows BeanStep items as text rows set in the candy asset font, with each row's text being the
 * step name. Completed steps use the Font colour, and other steps get the colour the row was
 * inflated with.
 */
package adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.BeanStep;

import com.dramerix.R;

import java.util.ArrayList;

public class AdapterStep extends BaseAdapter {
    private Context context;
    private ArrayList<BeanStep> list;

    public AdapterStep(Context context, ArrayList<BeanStep> list) {
        this.context=context;
        this.list=list;

    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf gives the index of the first equal step, so the id matches the position unless
        // an equal step appears earlier.
        return list.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder=null;
        if (convertView==null){
            holder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.list_items_step,null,false);
            holder.txtStep=(TextView)view.findViewById(R.id.txtStep);
            holder.img=(ImageView) view.findViewById(R.id.img);
            // Saves the inflated text colours before any bind changes them, so a recycled row can
            // get its original colour back.
            holder.txtColors=holder.txtStep.getTextColors();
            // Padding is in pixels (20 top and bottom, 10 right) and is set once per inflated row.
            view.setPadding(0, 20, 10, 20);

            view.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
            view=convertView;

        }
        BeanStep step=list.get(position);

        boolean isActive=step.isCompleted();
        // Completed steps get the Font text colour. Other steps get a transparent background and
        // the text colour that the row was inflated with.
        if (isActive == true){
            holder.txtStep.setTextColor(ContextCompat.getColor(context, R.color.Font));
        }
        else {
            view.setBackgroundColor(Color.TRANSPARENT);
            holder.txtStep.setTextColor(holder.txtColors);
        }
        // The font is loaded from assets on every bind, and createFromAsset throws if the file is
        // missing.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/candy.ttf");
        holder.txtStep.setTypeface(typeface);
        holder.txtStep.setText(step.getStepName());

        return view;
    }

    private class ViewHolder {
        TextView txtStep, txtStep2;
        ImageView img;
        ColorStateList txtColors;

    }


}
