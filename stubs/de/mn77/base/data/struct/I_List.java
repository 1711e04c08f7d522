// Stand-in for the outside package de.mn77.base.data.struct: only the members this project calls.
package de.mn77.base.data.struct;

public interface I_List<T> extends I_Iterable<T> {

	boolean add(T element);

	T get(int index);

	int size();
}
