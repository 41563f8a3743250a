/*
 * Stand-in for the maker's report library (br.unb.reldinamico), which no registry serves: only the
 * members that siger calls, written from their callers, over DynamicJasper.
 */
package br.unb.reldinamico;

import br.unb.reldinamico.constantes.TipoCampo;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import ar.com.fdvs.dj.domain.DJCalculation;
import ar.com.fdvs.dj.domain.constants.GroupLayout;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;
import ar.com.fdvs.dj.domain.constants.Page;

/**
 * O relatório do usuário: a visão (fonteDados) do banco que o alimenta, os campos, os grupos, os
 * gráficos, a página, o formato e o leiaute dos grupos. Guarda-se como XML (morfar / desMorfar).
 */
public class Report {

	private String bancoDados;

	private String fonteDados;

	private Page orientacao;

	private String formato;

	private GroupLayout layoutGrupos;

	private List<Field> campos = new ArrayList<Field>();

	private List<Group> grupos = new ArrayList<Group>();

	private List<Chart> graficos = new ArrayList<Chart>();

	public String getBancoDados() {
		return bancoDados;
	}

	public void setBancoDados(String bancoDados) {
		this.bancoDados = bancoDados;
	}

	public String getFonteDados() {
		return fonteDados;
	}

	public void setFonteDados(String fonteDados) {
		this.fonteDados = fonteDados;
	}

	public Page getOrientacao() {
		return orientacao;
	}

	public void setOrientacao(Page orientacao) {
		this.orientacao = orientacao;
	}

	public String getFormato() {
		return formato;
	}

	public void setFormato(String formato) {
		this.formato = formato;
	}

	public GroupLayout getLayoutGrupos() {
		return layoutGrupos;
	}

	public void setLayoutGrupos(GroupLayout layoutGrupos) {
		this.layoutGrupos = layoutGrupos;
	}

	public List<Field> getCampos() {
		return campos;
	}

	public List<Group> getGrupos() {
		return grupos;
	}

	public List<Chart> getGraficos() {
		return graficos;
	}

	public void setGraficos(List<Chart> graficos) {
		this.graficos = graficos;
	}

	public void AdicionaGrafico(Chart grafico) {
		graficos.add(grafico);
	}

	public Field ObterCampo(String nome) {
		for (Field f : campos) {
			if (f.getNome().equals(nome)) {
				return f;
			}
		}
		return null;
	}

	/**
	 * Tira o campo e o grupo feito sobre ele.
	 */
	public void RemoveCampo(Field campo) {
		campos.remove(campo);
		for (Group g : new ArrayList<Group>(grupos)) {
			if (campo.equals(g.getCampo())) {
				grupos.remove(g);
			}
		}
	}

	public Group ObterGrupo(String nome) {
		for (Group g : grupos) {
			if (g.getNome().equals(nome)) {
				return g;
			}
		}
		return null;
	}

	/**
	 * O grupo cujo campo tem esse título.
	 */
	public Group obterGrupoPorTituloCampo(String tituloCampo) {
		for (Group g : grupos) {
			if (g.getCampo() != null && g.getCampo().getTitulo().equals(tituloCampo)) {
				return g;
			}
		}
		return null;
	}

	/**
	 * Junta o grupo e marca o seu campo, quando está no relatório, como agrupado.
	 */
	public void AdicionaGrupo(Group grupo) {
		grupos.add(grupo);
		marcarAgrupado(grupo.getCampo(), true);
	}

	public void RemoveGrupo(Group grupo) {
		if (grupos.remove(grupo)) {
			marcarAgrupado(grupo.getCampo(), false);
		}
	}

	private void marcarAgrupado(Field campo, boolean agrupar) {
		if (campo != null) {
			campo.setAgrupar(agrupar);
			Field noRelatorio = ObterCampo(campo.getNome());
			if (noRelatorio != null) {
				noRelatorio.setAgrupar(agrupar);
			}
		}
	}

	/**
	 * Troca a definição do campo no relatório e no grupo feito sobre ele.
	 */
	public void alteraCampoGrupo(Field campo) {
		int i = campos.indexOf(campo);
		if (i >= 0) {
			campos.set(i, campo);
		}
		for (Group g : grupos) {
			if (campo.equals(g.getCampo())) {
				campo.setAgrupar(true);
				g.setCampo(campo);
			}
		}
	}

	/**
	 * O relatório pronto para montar: cada campo marcado para agrupar ganha o seu grupo, quando
	 * ainda não tem.
	 */
	public Report montar() {
		for (Field f : campos) {
			if (f.isAgrupar() && ObterGrupo(f.getNome()) == null && !temGrupoDoCampo(f)) {
				grupos.add(new Group(f.getNome(), f, false));
			}
		}
		return this;
	}

	private boolean temGrupoDoCampo(Field campo) {
		for (Group g : grupos) {
			if (campo.equals(g.getCampo())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * O relatório em XML.
	 */
	public String morfar() {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element raiz = doc.createElement("relatorio");
			doc.appendChild(raiz);
			atributo(raiz, "bancoDados", bancoDados);
			atributo(raiz, "fonteDados", fonteDados);
			atributo(raiz, "formato", formato);
			atributo(raiz, "layoutGrupos", nomeConstante(GroupLayout.class, layoutGrupos));
			if (orientacao != null) {
				Element pagina = doc.createElement("pagina");
				pagina.setAttribute("largura", String.valueOf(orientacao.getWidth()));
				pagina.setAttribute("altura", String.valueOf(orientacao.getHeight()));
				pagina.setAttribute("retrato", String.valueOf(orientacao.isOrientationPortrait()));
				raiz.appendChild(pagina);
			}
			for (Field f : campos) {
				raiz.appendChild(escrever(doc, f));
			}
			for (Group g : grupos) {
				raiz.appendChild(escrever(doc, g));
			}
			for (Chart c : graficos) {
				Element grafico = doc.createElement("grafico");
				grafico.setAttribute("operacao", String.valueOf(c.getOperacao()));
				grafico.setAttribute("posicao", String.valueOf(c.getPosicao()));
				grafico.setAttribute("tipo", String.valueOf(c.getTipoGrafico()));
				grafico.setAttribute("colunasComoCategoria", String.valueOf(c.isColunasComoCategoria()));
				if (c.getGrupo() != null) {
					grafico.appendChild(escrever(doc, c.getGrupo()));
				}
				for (Field f : c.getCampos()) {
					if (f != null) {
						grafico.appendChild(escrever(doc, f));
					}
				}
				raiz.appendChild(grafico);
			}
			StringWriter saida = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(saida));
			return saida.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * O relatório de volta do XML de morfar.
	 */
	public static Report desMorfar(String xml) {
		try {
			Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))).getDocumentElement();
			Report r = new Report();
			r.bancoDados = atributo(raiz, "bancoDados");
			r.fonteDados = atributo(raiz, "fonteDados");
			r.formato = atributo(raiz, "formato");
			r.layoutGrupos = constante(GroupLayout.class, atributo(raiz, "layoutGrupos"));
			for (Node n = raiz.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (!(n instanceof Element)) {
					continue;
				}
				Element e = (Element) n;
				if (e.getTagName().equals("pagina")) {
					r.orientacao = new Page(Integer.parseInt(e.getAttribute("altura")),
							Integer.parseInt(e.getAttribute("largura")), Boolean.parseBoolean(e.getAttribute("retrato")));
				} else if (e.getTagName().equals("campo")) {
					r.campos.add(lerCampo(e));
				} else if (e.getTagName().equals("grupo")) {
					r.grupos.add(lerGrupo(e));
				} else if (e.getTagName().equals("grafico")) {
					Chart c = new Chart();
					c.setOperacao(Byte.parseByte(e.getAttribute("operacao")));
					c.setPosicao(Byte.parseByte(e.getAttribute("posicao")));
					c.setTipoGrafico(Byte.parseByte(e.getAttribute("tipo")));
					c.setColunasComoCategoria(Boolean.parseBoolean(e.getAttribute("colunasComoCategoria")));
					for (Node m = e.getFirstChild(); m != null; m = m.getNextSibling()) {
						if (m instanceof Element && ((Element) m).getTagName().equals("grupo")) {
							c.setGrupo(lerGrupo((Element) m));
						} else if (m instanceof Element) {
							c.AdicionaCampo(lerCampo((Element) m));
						}
					}
					r.graficos.add(c);
				}
			}
			return r;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static Element escrever(Document doc, Field f) {
		Element e = doc.createElement("campo");
		atributo(e, "nome", f.getNome());
		atributo(e, "titulo", f.getTitulo());
		atributo(e, "tipo", f.getTipoCampo() == null ? null : f.getTipoCampo().name());
		atributo(e, "sumario", nomeConstante(DJCalculation.class, f.getSumario()));
		atributo(e, "mascara", f.getMascara());
		atributo(e, "alinhamento", nomeConstante(HorizontalAlign.class, f.getAlinhamentoHorizontal()));
		e.setAttribute("tamanho", String.valueOf(f.getTamanho()));
		e.setAttribute("agrupar", String.valueOf(f.isAgrupar()));
		return e;
	}

	private static Field lerCampo(Element e) {
		String tipo = atributo(e, "tipo");
		Field f = new Field(atributo(e, "nome"), atributo(e, "titulo"), tipo == null ? null : TipoCampo.valueOf(tipo),
				constante(DJCalculation.class, atributo(e, "sumario")), atributo(e, "mascara"),
				Integer.parseInt(e.getAttribute("tamanho")), Boolean.parseBoolean(e.getAttribute("agrupar")));
		f.setAlinhamentoHorizontal(constante(HorizontalAlign.class, atributo(e, "alinhamento")));
		return f;
	}

	private static Element escrever(Document doc, Group g) {
		Element e = doc.createElement("grupo");
		atributo(e, "nome", g.getNome());
		e.setAttribute("novaPagina", String.valueOf(g.isNovaPagina()));
		if (g.getCampo() != null) {
			e.appendChild(escrever(doc, g.getCampo()));
		}
		return e;
	}

	private static Group lerGrupo(Element e) {
		Field campo = null;
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				campo = lerCampo((Element) n);
			}
		}
		return new Group(atributo(e, "nome"), campo, Boolean.parseBoolean(e.getAttribute("novaPagina")));
	}

	private static void atributo(Element e, String nome, String valor) {
		if (valor != null) {
			e.setAttribute(nome, valor);
		}
	}

	private static String atributo(Element e, String nome) {
		return e.hasAttribute(nome) ? e.getAttribute(nome) : null;
	}

	/**
	 * O nome do campo estático da classe que guarda a constante (GroupLayout, DJCalculation...).
	 */
	private static String nomeConstante(Class<?> classe, Object valor) {
		if (valor != null) {
			for (java.lang.reflect.Field f : classe.getFields()) {
				try {
					if (Modifier.isStatic(f.getModifiers()) && f.get(null) == valor) {
						return f.getName();
					}
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return null;
	}

	private static <T> T constante(Class<T> classe, String nome) {
		if (nome == null) {
			return null;
		}
		try {
			return classe.cast(classe.getField(nome).get(null));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
