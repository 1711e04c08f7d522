// Stand-in for the outside package de.mn77.xbase.data.struct.map: only the members this project calls.
package de.mn77.xbase.data.struct.map;

import de.mn77.base.data.struct.I_List;

public interface I_MMap<K,V> {

	/** The keys in insertion order. */
	I_List<K> getKeys();

	/** The objects in insertion order, at the index of their key. */
	I_List<V> getObjects();
}
