// Replacement for the B4A runtime's B4AActivity: marks the generated activity classes.
package anywheresoftware.b4a;

public interface B4AActivity {
}
