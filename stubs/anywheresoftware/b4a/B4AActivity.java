// Stands in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a;

/** Marks the activity classes of a B4A program. */
public interface B4AActivity {
}
