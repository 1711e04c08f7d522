// Stand-in for the outside package de.mn77.xbase.data.struct.map: only the members this project calls.
package de.mn77.xbase.data.struct.map;

import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.SimpleList;

public class MMap<K,V> implements I_MMap<K,V> {

	private final I_List<K> keys = new SimpleList<>();
	private final I_List<V> objects = new SimpleList<>();


	public void add(final K key, final V object) {
		this.keys.add(key);
		this.objects.add(object);
	}

	@Override
	public I_List<K> getKeys() {
		return this.keys;
	}

	@Override
	public I_List<V> getObjects() {
		return this.objects;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		for(int i = 0; i < this.keys.size(); i++)
			sb.append(i == 0 ? "" : ", ").append(this.keys.get(i)).append('=').append(this.objects.get(i));
		return "{" + sb + "}";
	}
}
