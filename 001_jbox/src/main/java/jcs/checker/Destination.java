/*
 * Holds one transition: the message pattern it accepts, its target label and its guard.
 */
package jcs.checker;

public class Destination {

AbstractMsg msg;
int label;
Guard guard;

public Destination (AbstractMsg msg, int label, Guard guard) {
	this.msg = msg;
	this.label = label;
	this.guard = guard;
}

public AbstractMsg getMessage() {
	return this.msg;
}

public int getLabel() {
	return this.label;
}

public Guard getGuard() {
	return this.guard;
}

}
