/*
 * Writes the generated Haskell sources into a subdirectory named after the specification, inside
 * the configured destination directory. The constructor resolves the destination and creates it if
 * needed. generate then fills Term.hs, one module per position structure named by its suffix, and
 * Library.hs. Each module is built by its own unparser in a fresh buffer and then written.
 * Failures are raised as IllegalStateException, mostly after a message has been added to the
 * ErrorCollection, and Haskell turns them into LanrabexGenerationFailed.
 */
package lanrabex.backends.haskell;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import lanrabex.Main;
import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.IO;
import lanrabex.spec.Lanrabex;
import lanrabex.spec.descriptors.PosStructDescriptor;

public class HaskellGenerator {

	private final HaskellSortStructure hss;
	private final HaskellConfiguration config;
	private final ErrorCollection errors;
	private final IO IO;
	private File destDir;
	private File outDir;

	HaskellGenerator(HaskellSortStructure struct, Main main) {
		IO = main.io();
		errors = main.errors();
		hss = struct;
		config = (HaskellConfiguration) main.config();
		try {
			// The canonical form resolves relative paths, so the later existence checks and error
			// messages refer to the real absolute directory.
			destDir = new File(config.DESTDIR()).getCanonicalFile();
		} catch (IOException e) {
			errors.addError(Lanrabex.LanrabexUsageError("could not probe for canonical path name for destination directory "+config.DESTDIR()));
			throw new IllegalStateException();
		}
		if (! destDir.exists() ) {
			if (!destDir.mkdirs()) {
				errors.addError(Lanrabex.LanrabexUsageError("directory ("+destDir+") does not exist and can't be created"));
				throw new IllegalStateException();
			}
		}
		// This is reached when the path exists but is a regular file.
		if (! destDir.isDirectory()) {
			throw new IllegalStateException("HaskellGenerator constructor reached an illegal state");
		}
	}

	void generate() {
		File termFile = createOutputFile("Term");
		// Library.hs is created and checked for clashes here, before anything is written, even
		// though its content is produced last.
		File libraryFile = createOutputFile("Library");
		StringBuffer output = new StringBuffer(16*1024);
		(new HaskellTermUnparser(hss, output)).unparse();
		writeOutputFile(termFile, output);

		// Each position structure gets its own file, named by its suffix plus ".hs", and its own
		// fresh buffer.
		for (PosStructDescriptor structDescriptor: hss.getPosStructures()) {
			File posFile = createOutputFile(structDescriptor.suffix());
			output = new StringBuffer(16*1024);
			new HaskellPosUnparser(hss, output, structDescriptor).unparse();
			writeOutputFile(posFile, output);
		}

		output = new StringBuffer(16*1024);
		(new HaskellLibraryUnparser(hss, output)).unparse();
		writeOutputFile(libraryFile, output);
	}

	private void writeOutputFile(File termFile, StringBuffer output) {
		try {
			FileWriter fileWriter = new FileWriter(termFile);
			(new BufferedWriter(fileWriter)).append(output).flush();
			fileWriter.close();
		} catch (IOException e) {
			errors.addError(Lanrabex.LanrabexUsageError("io error on file "+termFile));
			throw new IllegalStateException(e);
		}
	}

	/**
	 * getFile has already removed an existing file or thrown, so a false result from createNewFile
	 * means the file exists anyway.
	 */
	private File createOutputFile(String moduleName) {
		IO.println("Checking output file ...");
		if (outDir == null) outDir = getDir(destDir, hss.getSpecName());
		File termFile = getFile(outDir, moduleName+".hs");
		try {
			if (!termFile.createNewFile()) {
				throw new IllegalStateException("HaskellGenerator.unparse reached an illegal state");
			}
		} catch (IOException e) {
			errors.addError(Lanrabex.LanrabexUsageError("file ("+termFile+") could not be created"));
			throw new IllegalStateException(e);
		}

		IO.println("Creating output file ...");
		return termFile;
	}

	/**
	 * Runs once, for the first output file. File.delete removes only empty directories, so with
	 * override a directory that already holds files stays in place, and those files are then
	 * replaced one by one in getFile.
	 */
	private File getDir(File destDir, String specName) {
		File dir = new File(destDir, specName);
		if (dir.exists()) {
			if (config.OVERRIDE()) {
				dir.delete();
			} else {
				errors.addError(Lanrabex.LanrabexUsageError("directory "+dir.getName()+" already exists"));
			}
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	private File getFile(File directory, String fileName) {
		File file = new File(directory, fileName);
		if (file.exists()) {
			if (file.isDirectory()) {
				errors.addError(Lanrabex.LanrabexUsageError("file ("+file+") is an existing directory"));
				throw new IllegalStateException();
			}
			// Without override, or when the deletion fails, the file is rejected. The message
			// names which of the two cases applied.
			if (! config.OVERRIDE() || ! file.delete()) {
				if (config.OVERRIDE())
					errors.addError(Lanrabex.LanrabexUsageError("file ("+file+") already exists and could not be overriden"));
				else
				errors.addError(Lanrabex.LanrabexUsageError("file ("+file+") already exists and will not be overriden"));
				throw new IllegalStateException();
			}
		}
		return file;
	}

}
