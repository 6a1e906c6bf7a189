/*
 * The naming rules of a backend's target language. Each check records a spec error and returns
 * true when the name breaks a rule, and returns false otherwise.
 */
package lanrabex.frontend;

import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;

public interface Namespace {

    public boolean check(SelectorDescriptor selector, ErrorCollection errors);

    public boolean check(ExternTermSortDescriptor sort, ErrorCollection errors);

    public boolean check(SortDescriptor sort, ErrorCollection errors);

}
