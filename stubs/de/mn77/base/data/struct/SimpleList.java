// Stand-in for the outside package de.mn77.base.data.struct: a list in insertion order.
package de.mn77.base.data.struct;

import java.util.ArrayList;

public class SimpleList<T> extends ArrayList<T> implements I_List<T> {

	private static final long serialVersionUID = 1L;
}
