/*
 * The settings of one generator run: the destination directory and the command-line arguments no
 * one has used yet. Backends extend it with their own options. Like HaskellConfiguration, every
 * set method returns a modified clone and leaves the receiver unchanged.
 */
package lanrabex.frontend;

public class Configuration implements Cloneable {

    private String destDir;
    private String[] unused;

    public Configuration() {
        destDir = ".";
        unused = new String[0];
    }

    /** the directory the backend writes into */
    public String DESTDIR() {
        return destDir;
    }

    /** the arguments left over after Main and the backend took theirs */
    public String[] UNUSED() {
        return unused.clone();
    }

    public Configuration setDestDir(String dir) {
        Configuration temp = clone();
        temp.destDir = dir;
        return temp;
    }

    public Configuration setUnused(String[] args) {
        Configuration temp = clone();
        temp.unused = args.clone();
        return temp;
    }

    /** A clone of this configuration carrying the settings of con that every Configuration has. */
    public Configuration fromConfiguration(Configuration con) {
        Configuration temp = clone();
        temp.destDir = con.destDir;
        temp.unused = con.unused;
        return temp;
    }

    @Override
    protected Configuration clone() {
        try {
            return (Configuration) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

}
