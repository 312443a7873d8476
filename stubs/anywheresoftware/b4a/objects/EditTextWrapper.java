// Stands in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a.objects;

/** A text field; its text members are a label's. */
public class EditTextWrapper extends LabelWrapper {
}
