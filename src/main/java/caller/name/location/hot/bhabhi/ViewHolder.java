/*
 * Caches the seven row views that ContactsAdapter looks up once per inflated row and keeps in the
 * row's tag.
 */
package caller.name.location.hot.bhabhi;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder
{

    ImageView callTypeView;
    TextView extraView;
    ImageView iconView;
    TextView nameView;
    TextView numberView;
    TextView operatorView;
    TextView stateView;
    final ContactsAdapter adapter;

    ViewHolder(ContactsAdapter contactsadapter)
    {
        adapter = contactsadapter;
    }
}
