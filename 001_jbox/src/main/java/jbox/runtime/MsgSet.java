/*
 * Carries what a box's transition receives for one crossing: the messages, the call's arguments
 * and, on exits, the return value, which is null on entry.
 */
package jbox.runtime;

import java.util.Set;

/**
 * A set of messages along with the arguments and returned arguments 
 *
 */
public class MsgSet {

		private Set<Msg> messages;
		private Object returnVal;
		private Object[] args;

		public MsgSet(Set<Msg> messages, Object returnVal, Object[] args) {
				this.messages = messages;
				this.returnVal = returnVal;
				this.args = args;
		}

		public Set<Msg> getMessages() {
				return messages;
		}

		public Object[] getArgs() {
				return args;
		}

		public Object getReturnVal() {
				return returnVal;
		}

		/**
		 * Lists one message per line inside braces, for the log.
		 */
		public String toString() {
				StringBuilder s = new StringBuilder();
				s.append("{\n");
				for(Msg m : messages) {
						s.append("  "+m+"\n");
				}
				s.append("}\n");
				return s.toString();
		}
}
